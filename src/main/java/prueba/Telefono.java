package prueba;

import modelos.TipoTelefono;

/**
 * Phone of the test programs: modelos.Telefono with the phone's ID first, printable, and equal by
 * that ID alone, as Persona is.
 */
public class Telefono extends modelos.Telefono {
    
    public Telefono(int idTelefono, int idPersona, TipoTelefono tipo, String numero) {
        super(idPersona, idTelefono, tipo, numero);
    }
    
    public void mostrar() {
        System.out.println("Tipo: " + obtenerTipo());
        System.out.println("Número: " + verNumero());
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 97 * hash + verIDTelefono();
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Telefono other = (Telefono) obj;
        return verIDTelefono() == other.verIDTelefono();
    }
}
