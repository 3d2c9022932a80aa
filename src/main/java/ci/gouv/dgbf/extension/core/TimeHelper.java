/*
 * Formats dates as dd/MM/yyyy and date-times as dd/MM/yyyy HH:mm with a 24-hour clock and
 * zero-padded fields; null input returns null.
 */
package ci.gouv.dgbf.extension.core;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class TimeHelper {
	/**
	 * Immutable formatters, built once and shared by every call.
	 */
	static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("dd/MM/yyyy");
	static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

	public String format(LocalDate date) {
		if(date == null)
			return null;
		return date.format(DATE_FORMATTER);
	}

	public String format(LocalDateTime dateTime) {
		if(dateTime == null)
			return null;
		return dateTime.format(DATE_TIME_FORMATTER);
	}
}
