/*
 * Runs as a Spring Cloud Stream processor that takes each message from the input binding and
 * parses its string form with LineParser. It sends the result to the output binding as a JSON
 * message with an assetName header. Rows the parser rejects, and JSON errors, make the method
 * return null instead of a message.
 */
package com.lanbenia.packoscsvparser;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.stream.annotation.EnableBinding;
import org.springframework.cloud.stream.annotation.StreamListener;
import org.springframework.cloud.stream.messaging.Processor;
import org.springframework.messaging.Message;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.messaging.support.MessageBuilder;

@EnableBinding(Processor.class)
@SpringBootApplication
public class PackosCsvParserApplication {
	
	private static final Log LOG = LogFactory.getLog(PackosCsvParserApplication.class);

	public static void main(String[] args) {
		SpringApplication.run(PackosCsvParserApplication.class, args);

	}

	@StreamListener("input") 
	@SendTo("output")
	public Message<PackOSDataFields> transform(Object inputLine) {
		LOG.info("***Object: inputLine" + inputLine);

		// The payload's toString() is what gets parsed, so the payload's string form must be the
		// raw CSV line.
		PackOSDataFields packOSDataFields = new LineParser().parse(inputLine.toString());
		if (packOSDataFields == null) {
			return null;
		} else {

			Message<PackOSDataFields> msg;
			try {
				// The assetName header repeats the payload's asset name so consumers can read it
				// without decoding the body. The content-type header marks the payload as JSON for
				// the binder's message conversion.
				msg = MessageBuilder.withPayload(packOSDataFields).setHeader("assetName", packOSDataFields.getAssetName())
						.setHeader("content-type", "application/json")
						.build();

				// This separate serialization is used only for logging and does not change msg. If
				// it throws, the message that was already built is dropped and null is returned
				// below.
				String returnValue = new ObjectMapper().writeValueAsString(packOSDataFields);
				LOG.info("***********************OUTPUT *************");
				LOG.info(returnValue);
				
				return msg;
			} catch (JsonProcessingException e) {
				LOG.warn(e);
			}
			return null;

		}

	}
}
