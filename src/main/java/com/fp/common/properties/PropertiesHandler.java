package com.fp.common.properties;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Lee un archivo de propiedades del classpath; una propiedad del sistema con el mismo nombre
 * reemplaza al valor del archivo.
 */
public class PropertiesHandler {

	private final Properties properties = new Properties();

	/**
	 * @param pBundle Nombre del archivo sin la extension .properties
	 * @throws IOException si el archivo no existe o no se puede leer
	 */
	public PropertiesHandler(String pBundle) throws IOException {
		// The leading slash resolves the bundle from the classpath root, not from this class's
		// package.
		try (InputStream in = PropertiesHandler.class.getResourceAsStream("/" + pBundle + ".properties")) {
			if (in == null) {
				throw new IOException("NO EXISTE EL ARCHIVO " + pBundle + ".properties");
			}
			properties.load(in);
		}
	}

	public String getStringValue(String pKey) {
		// A system property wins over the file; the result is null when neither has the key.
		return System.getProperty(pKey, properties.getProperty(pKey));
	}
}
