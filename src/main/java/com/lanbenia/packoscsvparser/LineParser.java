/*
 * Turns one comma-separated row of machine data into a PackOSDataFields object, or returns null
 * for rows it treats as headers or too short. The parse method splits the line, checks the column
 * count, then copies each column by position into its own setter. Column 40 feeds both the serial
 * number and the derived asset name. No state is kept between calls, so a new instance can be used
 * for each line.
 */
package com.lanbenia.packoscsvparser;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LineParser {

	private static final Log LOG = LogFactory.getLog(LineParser.class);

	public PackOSDataFields parse(String csvLine) {

		PackOSDataFields packOSDataFields = null;
		// Fields are split on every comma, with no quote handling. The limit of -1 keeps trailing
		// empty columns, so a row whose last columns are empty still yields 42 fields.
		String[] inputFields = csvLine.split(",", -1);
		// The exact column count expected; columns are read by fixed index 0 to 41.
		int numberOfColumns = 42;

		// Any row containing "Date Time" anywhere is rejected, and so is any row with fewer than
		// 42 fields, even though both are logged as a header. For example, a 41-field data row
		// returns null here.
		if (csvLine.contains("Date Time") || inputFields.length < numberOfColumns) {

			LOG.info("skipping header row");
			return packOSDataFields;
		} else if (inputFields.length != numberOfColumns) {
		}

		// Rows with more than 42 fields also reach this point; only indexes 0 to 41 are read, so
		// extra trailing columns are ignored.
		packOSDataFields = new PackOSDataFields();
		// set serialNo and model type
		packOSDataFields.setAssetName("RT_RTTFT_" + inputFields[40]);
		// The asset name set above prefixes column 40, so a serial of "1234" gives
		// "RT_RTTFT_1234". The remaining setters copy raw strings with no trimming or type
		// conversion.
		packOSDataFields.setCollected_DateTime(inputFields[0]);
		packOSDataFields.setEventCode(inputFields[1]);
		packOSDataFields.setEventDescription(inputFields[2]);
		packOSDataFields.setNo_Of_Cycles(inputFields[3]);
		packOSDataFields.setPackTrigger(inputFields[4]);
		packOSDataFields.setPackSolutionType(inputFields[5]);
		packOSDataFields.setPackTitle(inputFields[6]);
		packOSDataFields.setPackStep(inputFields[7]);
		packOSDataFields.setPackType(inputFields[8]);
		packOSDataFields.setChemicalA(inputFields[9]);
		packOSDataFields.setChemicalB(inputFields[10]);
		packOSDataFields.setFilm(inputFields[11]);
		packOSDataFields.setSolvent(inputFields[12]);
		packOSDataFields.setBagRuntime(inputFields[13]);
		packOSDataFields.setShotPressure_A(inputFields[14]);
		packOSDataFields.setShotPressure_B(inputFields[15]);
		packOSDataFields.setIdlePressure_A(inputFields[16]);
		packOSDataFields.setIdlePressure_B(inputFields[17]);

		// Columns 18 to 41 continue the same fixed order, so inserting a column in the source file
		// shifts every later mapping.
		packOSDataFields.setGerotorRPMs_A(inputFields[18]);
		packOSDataFields.setGerotorRPMs_B(inputFields[19]);
		packOSDataFields.setHeaterWireTempSet_A(inputFields[20]);
		packOSDataFields.setHeaterWireTempMeasured_A(inputFields[21]);
		packOSDataFields.setHeaterWireCurrent_A(inputFields[22]);
		packOSDataFields.setHeaterWireTempSet_B(inputFields[23]);
		packOSDataFields.setHeaterWireTempMeasured_B(inputFields[24]);
		packOSDataFields.setHeaterWireCurrent_B(inputFields[25]);
		packOSDataFields.setEdgeSealTemp(inputFields[26]);
		packOSDataFields.setEdgeSealTemp_Idle(inputFields[27]);
		packOSDataFields.setEdgeSealTemp_Seal(inputFields[28]);
		packOSDataFields.setCrossSealWireTemp(inputFields[29]);
		packOSDataFields.setDispOpenTime(inputFields[30]);
		packOSDataFields.setLastShotInitPressureDrop_A(inputFields[31]);
		packOSDataFields.setLastShotInitPressureDrop_B(inputFields[32]);
		packOSDataFields.setPumpMotorCurrent_A(inputFields[33]);
		packOSDataFields.setPumpMotorCurrent_B(inputFields[34]);
		packOSDataFields.setFlowRateSetting(inputFields[35]);
		packOSDataFields.setDispDoubleOpenCounter(inputFields[36]);
		packOSDataFields.setMachineStatus(inputFields[37]);
		packOSDataFields.setDispenserStatus(inputFields[38]);
		packOSDataFields.setUser(inputFields[39]);
		// The same column 40 is also stored here as the plain serial number.
		packOSDataFields.setAsset_SerialNo(inputFields[40]);
		packOSDataFields.setRowCounter(inputFields[41]);
		
		return packOSDataFields; 

	}
}
