/*
 * Phone categories, each carrying the display label that toString returns in place of the constant
 * name.
 */
package modelos;

public enum TipoTelefono {
    PARTICULAR("Particular"),
    CELULAR("Celular"),
    TRABAJO("Trabajo"),
    OTRO("Otro");
    
    private String valor;
    
    TipoTelefono(String valor) {
        this.valor = valor;
    }
    
    @Override
    public String toString() {
        return valor;
    }
}
