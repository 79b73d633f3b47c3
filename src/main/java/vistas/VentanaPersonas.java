/*
 * Builds the main agenda window as a Swing frame. It holds a form for one person's surname, names,
 * birth date, address and e-mail, a phone table with its own buttons, a search field over a table
 * of people, and a bottom row of action buttons. The window has no behaviour of its own: every
 * listener wired in initComponents hands its event to the IControladorPersonas given to the
 * constructor. The widgets are exposed through the ver... getters. Layout is done with nested
 * GroupLayouts, and the frame is packed once to a fixed, non-resizable size.
 */
package vistas;

import com.toedter.calendar.JDateChooser;

import interfaces.IControladorPersonas;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * Owns the components and forwards their events; it never reads or changes a component in response
 * to an event itself.
 */
public class VentanaPersonas extends JFrame
{
    /**
     * Receives every forwarded event; it is assigned only after initComponents, so it is still
     * null while the components are being built.
     */
    private IControladorPersonas controlador;
    
    /**
     * initComponents runs before controlador is set, which works because the listeners it adds
     * read controlador only when an event fires, and no event reaches them before the window is
     * shown. A null controller would make every handler throw a NullPointerException.
     */
    public VentanaPersonas(IControladorPersonas controlador)
    {
        initComponents();
        this.controlador = controlador;
    }

    /**
     * Each getter returns the live component, not a copy, so a new table model, field text or date
     * set on it is exactly what the window shows.
     */
    public JTable verTablaPersonas()
    { return tablaPersonas; }
    
    public JTable verTablaTelefonos()
    { return tablaTelefonos; }

    public JTextField verCampoApellidos()
    { return txtApellidos; }

    public JTextField verCampoNombres()
    { return txtNombres; }

    public JDateChooser verFechaNacimiento()
    { return dFechaNacimiento; }

    public JTextField verCampoDireccion()
    { return txtDireccion; }

    public JTextField verCampoCorreo()
    { return txtCorreo; }

    public JTextField verCampoBusca()
    { return txtBusca; }
    
    /**
     * Creates every component first and only then configures them, because the listeners and the
     * GroupLayout definitions below refer to all of them through their fields.
     */
    private void initComponents()
    {
        pRegistro = new JPanel();
        jLabel1 = new JLabel();
        txtApellidos = new JTextField();
        jLabel2 = new JLabel();
        txtNombres = new JTextField();
        jLabel3 = new JLabel();
        dFechaNacimiento = new JDateChooser();
        jLabel4 = new JLabel();
        txtDireccion = new JTextField();
        jLabel5 = new JLabel();
        txtCorreo = new JTextField();
        jLabel6 = new JLabel();
        jScrollPane1 = new JScrollPane();
        tablaTelefonos = new JTable();
        bNuevoTel = new JButton();
        bModificarTel = new JButton();
        bBorrarTel = new JButton();
        txtBusca = new JTextField();
        bBusca = new JButton();
        jScrollPane2 = new JScrollPane();
        tablaPersonas = new JTable();
        pBotones = new JPanel();
        bNuevaPersona = new JButton();
        bGuardarPersona = new JButton();
        bListado = new JButton();
        bCumples = new JButton();
        bSalir = new JButton();
        bBorrarPersona = new JButton();

        // Closing this frame ends the whole application, unlike the phone dialog in
        // VentanaTelefono, which only disposes itself.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Agenda");
        // The size is fixed: pack() at the end sets it from the components' preferred sizes, and
        // the user cannot change it afterwards.
        setResizable(false);

        // 15 is the point size. If the Ubuntu font is not installed, Java
        // falls back to its default font, which can change the packed size.
        jLabel1.setFont(new java.awt.Font("Ubuntu", java.awt.Font.BOLD, 15));
        jLabel1.setText("Apellidos:");

        // Only focus gain is wired for the form fields, so losing focus or typing in them produces
        // no controller call.
        txtApellidos.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtApellidosGanaFoco(evt);
            }
        });

        jLabel2.setFont(new java.awt.Font("Ubuntu", java.awt.Font.BOLD, 15));
        jLabel2.setText("Nombres:");

        txtNombres.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtNombresGanaFoco(evt);
            }
        });

        jLabel3.setFont(new java.awt.Font("Ubuntu", java.awt.Font.BOLD, 15));
        jLabel3.setText("Fecha Nacim.:");

        jLabel4.setFont(new java.awt.Font("Ubuntu", java.awt.Font.BOLD, 15));
        jLabel4.setText("Dirección:");

        txtDireccion.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDireccionGanaFoco(evt);
            }
        });

        jLabel5.setFont(new java.awt.Font("Ubuntu", java.awt.Font.BOLD, 15));
        jLabel5.setText("Correo:");

        txtCorreo.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtCorreoGanaFoco(evt);
            }
        });

        jLabel6.setFont(new java.awt.Font("Ubuntu", java.awt.Font.BOLD, 15));
        jLabel6.setText("Teléfonos");

        // The initial model has four rows and no columns, so nothing is visible until a model with
        // columns replaces it through verTablaTelefonos().
        tablaTelefonos.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] { { }, {}, {}, {} },
            new String [] {}
        ));
        // With AUTO_RESIZE_ALL_COLUMNS every column shares in any change of table width, so the
        // columns stay within the scroll pane instead of scrolling sideways.
        tablaTelefonos.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        // Not focusable, so keyboard focus traversal passes over the phone table.
        tablaTelefonos.setFocusable(false);
        jScrollPane1.setViewportView(tablaTelefonos);

        bNuevoTel.setText("Nuevo");
        bNuevoTel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnNuevoTelClic(evt);
            }
        });

        bModificarTel.setText("Modificar");
        bModificarTel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnModificarTelClic(evt);
            }
        });

        bBorrarTel.setText("Borrar");
        bBorrarTel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBorrarTelClic(evt);
            }
        });

        txtBusca.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtBuscaGanaFoco(evt);
            }
        });
        // The search field forwards every key press with its raw KeyEvent, so which keys trigger
        // anything is decided by the controller's txtBuscaPresionarTecla, not here.
        txtBusca.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtBuscaKeyPressed(evt);
            }
        });

        bBusca.setText("Buscar");
        bBusca.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscaClic(evt);
            }
        });

        tablaPersonas.setBorder(null);
        // Same four-row, zero-column start as the phone table; the persons table stays blank until
        // a model with columns is set through verTablaPersonas().
        tablaPersonas.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] { { }, {}, {}, {} },
            new String [] {}
        ));
        // Only mouse clicks reach the controller; changing the selected row with the arrow keys
        // notifies nobody.
        tablaPersonas.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tablaPersonasClic(evt);
            }
        });
        jScrollPane2.setViewportView(tablaPersonas);

        // pRegistro holds everything above the bottom button row; its layout is defined in a
        // horizontal and a vertical pass, and GroupLayout requires every component to appear in
        // both.
        GroupLayout pRegistroLayout = new GroupLayout(pRegistro);
        pRegistro.setLayout( pRegistroLayout );
        // Horizontal pass, one column of four blocks: surname and names rows with a 47-pixel gap
        // before the fields, the Teléfonos label, the date, address and e-mail rows with an
        // 18-pixel gap, and a block where both scroll panes and the search field stack beside a
        // button column. The two row blocks are separate sequential groups, so their fields do not
        // share a left edge. The button group is not resizable and each button has unlimited
        // maximum width, so all four take the widest button's width; the scroll panes can shrink
        // to 0 and stretch to the column.
        pRegistroLayout.setHorizontalGroup(
            pRegistroLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(pRegistroLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pRegistroLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(pRegistroLayout.createSequentialGroup()
                        .addGroup(pRegistroLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel1)
                            .addComponent(jLabel2))
                        .addGap(47, 47, 47)
                        .addGroup(pRegistroLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(txtNombres)
                            .addComponent(txtApellidos)))
                    .addGroup(pRegistroLayout.createSequentialGroup()
                        .addComponent(jLabel6)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(pRegistroLayout.createSequentialGroup()
                        .addGroup(pRegistroLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel3)
                            .addComponent(jLabel4)
                            .addComponent(jLabel5))
                        .addGap(18, 18, 18)
                        .addGroup(pRegistroLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(dFechaNacimiento, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(txtDireccion)
                            .addComponent(txtCorreo)))
                    .addGroup(GroupLayout.Alignment.TRAILING, pRegistroLayout.createSequentialGroup()
                        .addGroup(pRegistroLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jScrollPane2, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                            .addComponent(txtBusca)
                            .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                        .addGap(18, 18, 18)
                        .addGroup(pRegistroLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(bNuevoTel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(bModificarTel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(bBorrarTel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(bBusca, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addContainerGap())
        );
        // Vertical pass: text rows align on their text baselines, but the date chooser row aligns
        // on bottom edges, and an UNRELATED gap sets the phone section apart. The phone scroll
        // pane is fixed at 134 pixels with the three phone buttons stacked beside it from the top.
        // The search row comes 18 pixels below it, and the persons scroll pane is fixed at 127
        // pixels. The final gap is at least 24 pixels and may grow.
        pRegistroLayout.setVerticalGroup(
            pRegistroLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(pRegistroLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pRegistroLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(txtApellidos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pRegistroLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(txtNombres, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pRegistroLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(dFechaNacimiento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pRegistroLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txtDireccion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pRegistroLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txtCorreo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel6)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pRegistroLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(pRegistroLayout.createSequentialGroup()
                        .addComponent(bNuevoTel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(bModificarTel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(bBorrarTel))
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(pRegistroLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txtBusca, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(bBusca))
                .addGap(18, 18, 18)
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(24, Short.MAX_VALUE))
        );

        // The order these buttons are set up in does not matter; their order on screen comes from
        // pBotonesLayout below.
        bNuevaPersona.setText("Nueva");
        bNuevaPersona.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnNuevaPersonaClic(evt);
            }
        });

        bGuardarPersona.setText("Guardar");
        bGuardarPersona.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarPersonaClic(evt);
            }
        });

        bListado.setText("Listado");
        bListado.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnListadoClic(evt);
            }
        });

        bCumples.setText("Cumples");
        bCumples.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCumplesClic(evt);
            }
        });

        bSalir.setText("Salir");
        bSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirClic(evt);
            }
        });

        bBorrarPersona.setText("Borrar");
        bBorrarPersona.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBorrarPersonaClic(evt);
            }
        });

        // Shows the action buttons left to right as Nueva, Guardar, Borrar, Listado, Cumples,
        // Salir, each at its preferred width; the trailing container gap can grow without limit,
        // so any extra width goes to the right of Salir.
        GroupLayout pBotonesLayout = new GroupLayout(pBotones);
        pBotones.setLayout( pBotonesLayout );
        pBotonesLayout.setHorizontalGroup(
            pBotonesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(pBotonesLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(bNuevaPersona)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bGuardarPersona)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bBorrarPersona)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bListado)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bCumples)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bSalir)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // All six buttons share one baseline in a single row.
        pBotonesLayout.setVerticalGroup(
            pBotonesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(pBotonesLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pBotonesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(bNuevaPersona)
                    .addComponent(bGuardarPersona)
                    .addComponent(bListado)
                    .addComponent(bCumples)
                    .addComponent(bSalir)
                    .addComponent(bBorrarPersona))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The content pane stacks the form panel over the button panel; both fill the full width,
        // and each keeps its preferred height, so the frame height is their sum plus one related
        // gap.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(pRegistro, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(pBotones, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(pRegistro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pBotones, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // pack() has to come after all layouts are set, since it asks them for preferred sizes;
        // with setResizable(false) this is the size the window keeps.
        pack();
    }

    /**
     * Each private handler below forwards its event unchanged to a controller method. Three names
     * differ: the search key press goes to txtBuscaPresionarTecla, the search button to
     * btnBuscarClic and the save button to btnGuardarClic, which matters when tracing a control to
     * its controller method.
     */
    private void btnBorrarTelClic(ActionEvent evt)
    { controlador.btnBorrarTelClic(evt); }

    private void txtBuscaGanaFoco(FocusEvent evt)
    { controlador.txtBuscaGanaFoco(evt); }

    /**
     * keyPressed fires for every key, including modifier and navigation keys, and all of them are
     * passed on.
     */
    private void txtBuscaKeyPressed(KeyEvent evt)
    { controlador.txtBuscaPresionarTecla(evt); }

    private void txtCorreoGanaFoco(FocusEvent evt)
    { controlador.txtCorreoGanaFoco(evt); }

    private void txtDireccionGanaFoco(FocusEvent evt)
    { controlador.txtDireccionGanaFoco(evt); }

    private void txtNombresGanaFoco(FocusEvent evt)
    { controlador.txtNombresGanaFoco(evt); }

    private void btnModificarTelClic(ActionEvent evt)
    { controlador.btnModificarTelClic(evt); }

    private void btnCumplesClic(ActionEvent evt)
    { controlador.btnCumplesClic(evt); }

    private void btnListadoClic(ActionEvent evt)
    { controlador.btnListadoClic(evt); }

    private void btnSalirClic(ActionEvent evt)
    { controlador.btnSalirClic(evt); }

    private void btnBorrarPersonaClic(ActionEvent evt)
    { controlador.btnBorrarPersonaClic(evt); }

    private void btnBuscaClic(ActionEvent evt)
    { controlador.btnBuscarClic(evt); }

    private void btnGuardarPersonaClic(ActionEvent evt)
    { controlador.btnGuardarClic(evt); }

    /**
     * The raw MouseEvent is passed through, so click count and position are available to the
     * controller.
     */
    private void tablaPersonasClic(MouseEvent evt)
    { controlador.tablaPersonasClic(evt); }

    private void btnNuevaPersonaClic(ActionEvent evt)
    { controlador.btnNuevaPersonaClic(evt); }

    private void txtApellidosGanaFoco(FocusEvent evt)
    { controlador.txtApellidosGanaFoco(evt); }
    
    private void btnNuevoTelClic(ActionEvent evt)
    { controlador.btnNuevoTelClic(evt); }
    
    // Variables declaration                     
    private JButton bBorrarPersona;
    /**
     * All component fields are assigned in initComponents, which the constructor calls first, so
     * none is null once the constructor has returned.
     */
    private JButton bBorrarTel;
    private JButton bBusca;
    private JButton bCumples;
    private JButton bGuardarPersona;
    private JButton bListado;
    private JButton bModificarTel;
    private JButton bNuevaPersona;
    private JButton bNuevoTel;
    private JButton bSalir;
    /**
     * Date picker from the com.toedter.calendar package, exposed through verFechaNacimiento().
     */
    private JDateChooser dFechaNacimiento;
    /**
     * The labels are only set up in initComponents and never referenced again.
     */
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    /**
     * The scroll panes only wrap the two tables so their rows can scroll within the fixed heights
     * set in the vertical layout.
     */
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JPanel pBotones;
    private JPanel pRegistro;
    private JTable tablaPersonas;
    private JTable tablaTelefonos;
    private JTextField txtApellidos;
    private JTextField txtBusca;
    private JTextField txtCorreo;
    private JTextField txtDireccion;
    private JTextField txtNombres;

}
