/*
 * Holds one contact's personal data plus a list of phones, and prints them to standard output;
 * identity is the id alone, so two Persona objects with the same id are equal whatever their other
 * fields hold.
 */
package prueba;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Persona {
    private Integer idPersona;
    private String apellidos;
    private String nombres;
    private LocalDate fechaNacimiento;
    private String direccion;
    private String correo;
    /**
     * Starts empty and grows only through agregarTelefono; no setter replaces it.
     */
    private List<Telefono> telefonos = new ArrayList<>();
    
    public Persona(Integer idPersona, String apellidos, String nombres, LocalDate fechaNacimiento, String direccion, String email) {
        this.idPersona = idPersona;
        this.apellidos = apellidos;
        this.nombres = nombres;
        this.fechaNacimiento = fechaNacimiento;
        this.direccion = direccion;
        this.correo = email;
    }
            
    /**
     * Unboxes the Integer id, so calling this while the id is null throws NullPointerException.
     */
    public int verID() {
        return idPersona;
    }
    
    public void asignarID(int idPersona) {
        this.idPersona = idPersona;
    }
    
    public String verApellidos() {
        return apellidos;
    }
    
    public void asignarApellidos(String apellidos) {
        this.apellidos = apellidos;
    }
    
    public String verNombres() {
        return nombres;
    }
    
    public void asignarNombres(String nombres) {
        this.nombres = nombres;
    }
    
    public LocalDate verFecNac() {
        return fechaNacimiento;
    }
    
    public void asignarFecNac(LocalDate fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }
    
    public String verDireccion() {
        return this.direccion;
    }
    
    public void asignarDireccion(String direccion) {
        this.direccion = direccion;
    }
    
    public String verCorreo() {
        return correo;
    }
    
    public void asignarCorreo(String correo) {
        this.correo = correo;
    }
    
    /**
     * Prints the name as "Apellidos, Nombres", then each optional field or "-" when it is null,
     * then every phone followed by a blank line.
     */
    public void mostrar() {
        System.out.println(apellidos + ", " + nombres);
        if (fechaNacimiento != null) {
            // Example: 5 March 1990 prints as 05/03/1990.
            String patron = "dd/MM/yyyy";
            String fFormateada = fechaNacimiento.format(DateTimeFormatter.ofPattern(patron));
            System.out.println("Fecha de nacimiento: " + fFormateada);
        }
        else
            System.out.println("Fecha de nacimiento: -");
        System.out.println("Dirección: " + (direccion != null ? direccion : "-"));
        System.out.println("Correo: " + (correo != null ? correo : "-"));
        System.out.println("Teléfonos:");
        for (Telefono t : telefonos) {
            t.mostrar();
            System.out.println();
        }
    }

    /**
     * Hashes only the id, matching equals; a null id hashes to 97 * 7 + 0 = 679, since
     * Objects.hashCode(null) is 0.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 97 * hash + Objects.hashCode(this.idPersona);
        return hash;
    }

    /**
     * Equal only for the same concrete class and equal ids, with two null ids counting as equal;
     * names, dates and phones are ignored, which lets a list of Persona reject repeated rows for
     * one id.
     */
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
        final Persona other = (Persona) obj;
        if (!Objects.equals(this.idPersona, other.idPersona)) {
            return false;
        }
        return true;
    }

    /**
     * Relies on Telefono's equals, so a phone equal to one already stored is dropped instead of
     * being listed twice.
     */
    public void agregarTelefono(Telefono unTelefono) {
        if (!telefonos.contains(unTelefono))
            telefonos.add(unTelefono);
    }
}
