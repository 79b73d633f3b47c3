/*
 * Opens a MySQL connection once and stores it as the shared connection in Conexion, where all
 * model classes read it.
 */
package modelos;

import java.sql.Connection;
import java.sql.DriverManager;

public class ConexionMySQL extends Conexion {
	private static ConexionMySQL instancia;

	private ConexionMySQL(String servidor, String puerto, String bd,
			String usuario, String clave) throws Exception {
		super("jdbc:mysql://", "com.mysql.jdbc.Driver");
		Connection cnn = DriverManager.getConnection(verURL() + servidor
				+ ":" + puerto + "/" + bd +
				"?noAccessToProcedureBodies=true", usuario, clave);	// verifica la existencia del servidor, base de datos, usuario y la clave		
		asignarConnection(cnn);
	}
	
	public static ConexionMySQL crear(String servidor, String puerto, String bd,
			String usuario, String clave) throws Exception {
		// Later calls return the first instance and ignore their arguments, so the connection is
		// opened only once.
		if (instancia == null) {
			instancia = new ConexionMySQL(servidor, puerto, bd, usuario, clave);
		}
		return instancia;
	}
}
