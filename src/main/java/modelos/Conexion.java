/*
 * Keeps one JDBC connection in a static field shared by every subclass, so the last
 * asignarConnection call decides what verConnection returns; the constructor fails if the driver
 * class cannot load.
 */
package modelos;

import java.sql.Connection;

public abstract class Conexion {
	private static Connection connection;
	private String url;
	private String driver;
	
	public Conexion(String url, String driver) throws Exception {
		this.url = url;
		this.driver = driver;
		Class.forName(verDriver());	// verifica si la clase del driver existe
	}
	
	public static Connection verConnection() {
		return connection;
	}
	
	public static final void asignarConnection(Connection cnn) {
		connection = cnn;
	}
	
	public String verURL() {
		return url;
	}

	public String verDriver() {
		return driver;
	}

}
