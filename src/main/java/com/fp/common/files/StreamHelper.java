/*
 * Reads an input stream to its end and returns every byte it held.
 */
package com.fp.common.files;

import java.io.IOException;
import java.io.InputStream;

/**
 * Manejo de streams.
 */
public class StreamHelper {

	public static byte[] streamToBytes(InputStream pInput) throws IOException {
		return pInput.readAllBytes();
	}
}
