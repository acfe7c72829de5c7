/*
 * Holds one record of named text values as a plain data object; every field is a String, so
 * numbers and dates stay unparsed until a caller converts them.
 */
package com.lanbenia.packoscsvparser;

import lombok.Data;

@Data
public class PackOSDataFields {

    
	 private String AssetName;
	 private String RowCounter;
	 private String User;
	 private String GerotorRPMs_B;
	 private String GerotorRPMs_A;
	 
	 
	 private String HeaterWireTempSet_B;
	 private String Film;
	 
	 private String HeaterWireTempSet_A;
	 private String PackType;
	 private String CSVFileName;
	 private String DispenserStatus;
	 private String EventCode;
	 private String EventDescription;
	 private String DispDoubleOpenCounter;
	 private String CrossSealWireTemp;
	 
	 
	 private String PackTrigger;
	 private String EdgeSealTemp;
	 private String FlowRateSetting;
	 private String ShotPressure_B;
	 private String Solvent;
	 private String EdgeSealTemp_Seal;
	 private String ShotPressure_A;
	 private String ChemicalA;
	 private String ChemicalB;
	 private String MachineStatus;
	 private String HeaterWireCurrent_A;
	 private String LastShotInitPressureDrop_B;
	 private String LastShotInitPressureDrop_A;
	 private String HeaterWireCurrent_B;
	 private String HeaterWireTempMeasured_B;
	 private String DispOpenTime;
	 private String HeaterWireTempMeasured_A;
	 private String No_Of_Cycles;
	 private String EdgeSealTemp_Idle;
	 private String BagRuntime;
	 private String IdlePressure_B;
	 private String PackSolutionType;
	 private String PackStep;
	 /**
	  * No date format is enforced here, so code reading this value must handle null or malformed
	  * text.
	  */
	 private String Collected_DateTime;
	 private String Asset_SerialNo;
	 private String PumpMotorCurrent_B;
	 private String PumpMotorCurrent_A;
	 private String IdlePressure_A;
	 private String PackTitle;
	 

}
