package tests;

import java.io.IOException;

import plantModel.plant.DateTime;

/**
 * Checks {@link DateTime} conversion against an Excel reference table.
 */
public class DateTimeConversionTest implements Test {

	public DateTimeConversionTest() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	The import utilities cannot be resolved\n"
				+ "	P cannot be resolved\n");
	}

	@Override
	public void run() {
		throw new Error("Unresolved compilation problem: \n");
	}

    /**
     * Reads and compares the test results from an Excel file.
     * 
     * @param fileName name of the file in src
     * @throws IOException if the file cannot be read
     */
	public void testExcelFile(String fileName) throws IOException {
		throw new Error("Unresolved compilation problem: \n"
				+ "	P cannot be resolved\n");
	}

	/** Gets the data from the Excel file and compares to deserialised times. */
	private void readAndCompare(String fileName) throws IOException {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void compareDateTimeToResults(int year, int month, int day, int hour,
										  int minute, int second, DateTime dateTime,
										  String fileName) {
		throw new Error("Unresolved compilation problem: \n");
	}

}
