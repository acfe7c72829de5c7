/*
 * Unit tests for LineParser alone, covering rows wider than 42 columns and rows ending in an empty
 * column.
 */
package com.lanbenia.packoscsvparser;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LineParserTests {

	@Test
	void extraFieldsAreIgnored() {
		PackOSDataFields fields = new LineParser().parse(PackosCsvParserApplicationTests.row(45));
		assertEquals("RT_RTTFT_c40", fields.getAssetName());
		assertEquals("c41", fields.getRowCounter());
	}

	@Test
	void trailingEmptyColumnsAreKept() {
		// Builds 42 columns: c0 to c39, then SN1, then an empty last column.
		PackOSDataFields fields = new LineParser().parse(PackosCsvParserApplicationTests.row(40) + ",SN1,");
		assertEquals("RT_RTTFT_SN1", fields.getAssetName());
		assertEquals("", fields.getRowCounter());
	}
}
