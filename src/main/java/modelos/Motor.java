/*
 * Supported database engines, each shown in combo boxes by its display label through toString.
 */
package modelos;

public enum Motor {
	MYSQL("MySQL"), SQLSERVER("SQL Server");
	
	private String valor;
	
	Motor(String valor) {
		this.valor = valor;
	}
	
	@Override
	public String toString() {
		return valor;
	}
}
