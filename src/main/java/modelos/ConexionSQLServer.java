/*
 * Opens a SQL Server connection once and stores it as the shared connection in Conexion, where all
 * model classes read it.
 */
package modelos;

import java.sql.Connection;
import java.sql.DriverManager;

public class ConexionSQLServer extends Conexion {
	private static ConexionSQLServer instancia;

	private ConexionSQLServer(String servidor, String puerto, String bd,
			String usuario, String clave) throws Exception {
		super("jdbc:sqlserver://", "com.microsoft.sqlserver.jdbc.SQLServerDriver");
		Connection cnn = DriverManager.getConnection(verURL() + servidor
				+ ":" + puerto + ";DatabaseName=" + bd, usuario, clave);	// verifica la existencia del servidor, base de datos, usuario y la clave
		asignarConnection(cnn);		
	}
	
	public static ConexionSQLServer crear(String servidor, String puerto, String bd,
			String usuario, String clave) throws Exception {
		// Later calls return the first instance and ignore their arguments, so the connection is
		// opened only once.
		if (instancia == null) {
			instancia = new ConexionSQLServer(servidor, puerto, bd, usuario, clave);
		}
		return instancia;
	}

}
