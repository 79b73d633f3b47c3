/*
 * A Swing window that looks up one person's phones. The user types an IDPersona and presses
 * Aceptar, which opens a MySQL connection, calls the stored procedure ver_telefonos with that id,
 * and copies the returned rows into the telefonos list. The table shows that list through the
 * inner ModeloTablaTelefonos, which reads the list in place. Each search clears and refills the
 * list, installs a fresh model, and hides the IDTelefono column again. Cancelar or closing the
 * window ends the program.
 */
package prueba;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;

import modelos.TipoTelefono;

public class Principal5 extends javax.swing.JFrame {
    /**
     * Backs the table directly: each model keeps this same reference, so clearing it or adding to
     * it changes what the table reads.
     */
    private List<Telefono> telefonos = new ArrayList<>();
    
    public Principal5() {
        // initComponents installs a placeholder model with columns "Title 1" to "Title 4", so the
        // real model has to be set before getColumn("IDTelefono"), which throws
        // IllegalArgumentException when no column has that name.
        initComponents();
        setLocationRelativeTo(null);
        tablaTelefonos.setModel(new ModeloTablaTelefonos(telefonos));
        // Setting the minimum, maximum and preferred widths to 0 hides the id column while keeping
        // it in the model.
        tablaTelefonos.getColumn("IDTelefono").setMinWidth(0);
        tablaTelefonos.getColumn("IDTelefono").setMaxWidth(0);
        tablaTelefonos.getColumn("IDTelefono").setPreferredWidth(0);
    }
    
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel1 = new JLabel();
        txtIDPersona = new JTextField();
        btnAceptar = new JButton();
        btnCancelar = new JButton();
        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tablaTelefonos = new JTable();

        // Closing the window exits the JVM, just as Cancelar does.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Agenda - Búsqueda de teléfonos");
        setResizable(false);

        jLabel1.setText("IDPersona:");

        // Keyboard mnemonics for the two buttons; the look and feel decides which modifier key
        // goes with A and C.
        btnAceptar.setMnemonic('A');
        btnAceptar.setText("Aceptar");
        btnAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAceptarClic(evt);
            }
        });

        btnCancelar.setMnemonic('C');
        btnCancelar.setText("Cancelar");
        btnCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnCancelarClic(evt);
            }
        });

        jPanel1.setBorder(BorderFactory.createTitledBorder(null, "Teléfonos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Ubuntu", Font.PLAIN, 15)));

        // A 4x4 placeholder model, replaced in the constructor right after initComponents returns.
        tablaTelefonos.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane1.setViewportView(tablaTelefonos);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The table's scroll pane has a fixed preferred size of 259 by 112 pixels, and because of
        // setResizable(false) the window keeps the size that pack() computes.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 259, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE)
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(btnAceptar)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(btnCancelar))
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                        .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(jLabel1)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(txtIDPersona))))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(txtIDPersona, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(82, 82, 82)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(btnCancelar)
                    .addComponent(btnAceptar))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }

    private void btnAceptarClic(ActionEvent evt) {
        String usuario = "Estudiante";
        String clave = "estudiante";
        String servidor = "localhost";
        String puerto = "3306";
        String url = "jdbc:mysql://";
        String driver = "com.mysql.jdbc.Driver";
        String bd = "Agenda";
        
        // Surrounding spaces are trimmed; an empty or blank field does nothing and leaves the
        // table as it was.
        String idPersona = txtIDPersona.getText().trim();
        if (!idPersona.isEmpty()){
            // The connection, and with it the procedure call, is closed after each search.
            try (Connection cnn = conectar(url, driver, servidor, puerto, bd, usuario, clave)) {
                // Read errors are reported here, so the connection still closes; an exception
                // thrown by that close is reported as a connection error by the outer handlers.
                try {
                    ResultSet rs = consultarTelefonos_CallableStatement(cnn, idPersona);
                    if (rs != null) {
                        // procesarResultSet clears the list before reading, so a search that
                        // returns no rows empties the table.
                        procesarResultSet(rs, idPersona);
                        mostrarTelefonos();
                    }
                }
                catch (SQLException e) {
                    JOptionPane.showMessageDialog(null, "Error al leer los teléfonos", 
                    "Agenda", JOptionPane.ERROR_MESSAGE);
                }
            }
            catch(ClassNotFoundException e) {
                JOptionPane.showMessageDialog(null, "No se encontró la clase del driver", 
                    "Agenda", JOptionPane.ERROR_MESSAGE);            
            }
            catch(SQLException e) {
                String mensajeError = "Error de conexión\nServidor: " + servidor + "\nPuerto: " +
                puerto + "\nBD: " + bd + "\nUsuario: " + usuario;
                JOptionPane.showMessageDialog(null, mensajeError,
                    "Agenda", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    private void btnCancelarClic(ActionEvent evt) {
        System.exit(0);
    }

    private Connection conectar(String url, String driver, String servidor, String puerto,
            String bd, String usuario, String clave)
            throws ClassNotFoundException, SQLException {
        Class.forName(driver);
        Connection cnn = DriverManager.getConnection(url + servidor + ":" + puerto + "/" +
            bd + "?noAccessToProcedureBodies=true", usuario, clave);
        return cnn;
    }
    
    private ResultSet consultarTelefonos_Statement(Connection cnn, String idPersona)
            throws SQLException{
        Statement stmt = cnn.createStatement();
        String cadena = "select IDTelefono, IDPersona, Tipo, Numero from Telefonos where IDPersona = ";
        // Solo se concatena un entero para no inyectar texto del usuario en la consulta
        int idP;
        // Input that is not a valid int, such as "12a" or a number above Integer.MAX_VALUE, falls
        // back to 0, so the query then asks for IDPersona = 0.
        try {
            idP = Integer.parseInt(idPersona);
        }
        catch(NumberFormatException e) {
            idP = 0;
        }
            cadena+= idP;
        ResultSet rs = stmt.executeQuery(cadena);
        return rs;        
    }
    
    private ResultSet consultarTelefonos_PreparedStatement(Connection cnn, String idPersona)
            throws SQLException{
        // The raw text is bound with setString; unlike the other two query methods, it is not
        // parsed to an int first.
        String cadena = "select IDTelefono, IDPersona, Tipo, Numero from Telefonos where IDPersona = ?";
        PreparedStatement prepstmt = cnn.prepareStatement(cadena);
        prepstmt.setString(1, idPersona);
        ResultSet rs = prepstmt.executeQuery();
        return rs;        
    }
        
    private ResultSet consultarTelefonos_CallableStatement(Connection cnn, String idPersona)
            throws SQLException{
        // JDBC escape syntax for a stored-procedure call with one input parameter; the driver
        // translates it into the database's own call form.
        String cadena = "{call ver_telefonos(?)}";
        // Parsed before binding because setInt needs an int; "abc" or an overflowing value such as
        // "99999999999" binds 0.
        Integer idP;
        try {
            idP = Integer.parseInt(idPersona);
        }
        catch(NumberFormatException e) {
            idP = 0;
        }
        CallableStatement calstmt = cnn.prepareCall(cadena);
        calstmt.setInt(1, idP);
        // executeQuery expects the procedure to produce a result set; a procedure that returns
        // none makes it throw SQLException, which is shown as a read error.
        ResultSet rs = calstmt.executeQuery();
        return rs;        
    }

    private void procesarResultSet(ResultSet rs, String idPersona)
            throws SQLException{
        // The person id is taken from the typed text, with the same fallback to 0, and is used for
        // every phone built below.
        Integer idP;
        try {
            idP = Integer.parseInt(idPersona);
        }
        catch(NumberFormatException e) {
            idP = 0;
        }
        // Cleared before reading so that the list holds only this search's rows.
        telefonos.clear();
        while(rs.next()) {
            
            int idTelefono = rs.getInt("IDTelefono");
            String tipo = rs.getString("Tipo");
            String numero = rs.getString("Numero");
            Telefono unTelefono = new Telefono(idTelefono, idP, obtenerTipo(tipo), numero);
            telefonos.add(unTelefono);
        }
        rs.close();
    }
    
    /**
     * Exact, case-sensitive match after trimming; any other text, including "" or "trabajo", maps
     * to OTRO, and a null Tipo value throws NullPointerException.
     */
    private TipoTelefono obtenerTipo(String tipo) {
        if (tipo.trim().equals("Particular"))
            return TipoTelefono.PARTICULAR;
        if (tipo.trim().equals("Celular"))
            return TipoTelefono.CELULAR;
        if (tipo.trim().equals("Trabajo"))
            return TipoTelefono.TRABAJO;
        return TipoTelefono.OTRO;
    }
    
    /**
     * Installing a new model makes the JTable rebuild its columns from it, which resets their
     * widths, so the id column has to be hidden again each time.
     */
    public void mostrarTelefonos() {
        ModeloTablaTelefonos mtt = new ModeloTablaTelefonos(telefonos);
        tablaTelefonos.setModel(mtt);
        tablaTelefonos.getColumn("IDTelefono").setMinWidth(0);
        tablaTelefonos.getColumn("IDTelefono").setMaxWidth(0);
        tablaTelefonos.getColumn("IDTelefono").setPreferredWidth(0);
    }
    
    /**
     * Builds and shows the window; all further work happens in the button handlers.
     */
    public static void main(String args[]) {
        new Principal5().setVisible(true);
    }
    
    /**
     * Read-only table model over a list of phones with three fixed columns; as an inner class, it
     * can only be created from a Principal5 instance.
     */
    private class ModeloTablaTelefonos extends AbstractTableModel {
        private List<String> nombresColumnas = new ArrayList<>();
        private List<Telefono> telefonos;
        
        public ModeloTablaTelefonos(List<Telefono> telefonos) {
            //Se cargan los nombres de las columnas que se mostrarán en la JTable
            nombresColumnas.add("IDTelefono");
            nombresColumnas.add("Tipo");
            nombresColumnas.add("Número");
            // Keeps a reference to the caller's list, not a copy.
            this.telefonos = telefonos;
        }
        
        @Override
        public Object getValueAt(int fila, int columna) {
            // Returns null for an empty list; otherwise fila must be below the list size, or get
            // throws IndexOutOfBoundsException.
            if (!telefonos.isEmpty()) {
                Telefono unTelefono = telefonos.get(fila);
                switch(columna) {
                    case 0:
                        return unTelefono.verIDTelefono();
                    case 1:
                        // Returns the enum itself; the default renderer displays its toString,
                        // e.g. "Trabajo" for TRABAJO.
                        return unTelefono.obtenerTipo();
                    // Any column index past 1 returns the number; only index 2 actually occurs,
                    // since getColumnCount returns 3.
                    default:
                        return unTelefono.verNumero();
                }
            }
            return null;
        }
        
        @Override
        public int getColumnCount() {
            return nombresColumnas.size();
        }
        
        @Override
        public int getRowCount() {
            return telefonos.size();
        }
        
        @Override
        public String getColumnName(int columna) {
            return nombresColumnas.get(columna);
        }
    }

    /**
     * Component fields created in initComponents; tablaTelefonos and txtIDPersona are also used by
     * the handlers.
     */
    private JButton btnAceptar;
    private JButton btnCancelar;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JTable tablaTelefonos;
    private JTextField txtIDPersona;
}
