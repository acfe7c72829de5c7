/*
 * Drives the whole application through the Spring Cloud Stream test binder. A CSV line sent to the
 * input destination should come out on output as JSON with an assetName header, while header or
 * too-short lines should produce nothing. The row helper builds test lines that LineParserTests
 * also uses.
 */
package com.lanbenia.packoscsvparser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.stream.binder.test.InputDestination;
import org.springframework.cloud.stream.binder.test.OutputDestination;
import org.springframework.cloud.stream.binder.test.TestChannelBinderConfiguration;
import org.springframework.context.annotation.Import;
import org.springframework.messaging.Message;
import org.springframework.messaging.support.MessageBuilder;

@SpringBootTest
@Import(TestChannelBinderConfiguration.class)
class PackosCsvParserApplicationTests {

	@Autowired
	private InputDestination input;

	@Autowired
	private OutputDestination output;

	/**
	 * Builds a comma-joined line of placeholder values, so row(3) gives c0,c1,c2 and each value
	 * names its own column index.
	 */
	static String row(int columns) {
		StringBuilder row = new StringBuilder("c0");
		for (int i = 1; i < columns; i++) {
			row.append(",c").append(i);
		}
		return row.toString();
	}

	private void send(String line) {
		input.send(MessageBuilder.withPayload(line.getBytes()).setHeader("contentType", "text/plain").build(), "input");
	}

	@Test
	void rowComesOutAsJsonWithAssetNameHeader() throws Exception {
		send(row(42));
		Message<byte[]> out = output.receive(5000, "output");
		assertEquals("RT_RTTFT_c40", out.getHeaders().get("assetName"));

		Map<?, ?> json = new ObjectMapper().readValue(out.getPayload(), Map.class);
		assertEquals("RT_RTTFT_c40", json.get("assetName"));
		assertEquals("c0", json.get("collected_DateTime"));
		assertEquals("c39", json.get("user"));
		assertEquals("c40", json.get("asset_SerialNo"));
		assertEquals("c41", json.get("rowCounter"));
		// every column lands in exactly one field
		Set<Object> expected = new HashSet<>();
		for (int i = 0; i < 42; i++) {
			expected.add("c" + i);
		}
		// Besides the 42 column values, the JSON holds the derived asset name and one null field,
		// which makes 44 entries.
		expected.add("RT_RTTFT_c40");
		expected.add(null);
		assertEquals(44, json.size());
		assertEquals(expected, new HashSet<>(json.values()));
	}

	@Test
	void headerAndShortRowsGiveNoOutput() {
		// The prefixed line stands in for a header line, and the 41-column line is one column
		// short, so neither should be emitted within the wait.
		send("Date Time" + row(42));
		send(row(41));
		assertNull(output.receive(1000, "output"));
	}
}
