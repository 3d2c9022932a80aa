package ci.gouv.dgbf.extension.core;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class TimeHelper {

	public String format(LocalDate date) {
		if(date == null)
			return null;
		return date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
	}

	public String format(LocalDateTime dateTime) {
		if(dateTime == null)
			return null;
		return dateTime.format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"));
	}
}
