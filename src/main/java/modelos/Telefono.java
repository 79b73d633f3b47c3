/*
 * Phone record linking a number and its TipoTelefono to a person id and a phone id; the
 * constructor sets all four values and the ver/obtener accessors only read them.
 */
package modelos;

public class Telefono {
    private int idPersona;
    private int idTelefono;
    private TipoTelefono tipo;
    private String numero;
    
    public Telefono(int idPersona, int idTelefono, TipoTelefono tipoTelefono, String numero) {
        this.idPersona = idPersona;
        this.idTelefono = idTelefono;
        this.tipo = tipoTelefono;
        this.numero = numero;
    }
    
    public int verIDPersona() {
        return idPersona;
    }
    
    public int verIDTelefono() {
        return idTelefono;
    }
    
    /**
     * Returns the type's display label, e.g. "Celular" for CELULAR, and throws
     * NullPointerException if the phone was built with a null type.
     */
    public String verTipo() {
        return tipo.toString();
    }
    
    public TipoTelefono obtenerTipo() {
        return tipo;
    }
    
    public String verNumero() {
        return numero;
    }
}
