/*
 * Builds the login frame: an engine combo, fields for server, port, user and password, and Aceptar
 * and Cancelar buttons. Both buttons only forward their events to the IControladorLogin given to
 * the constructor, and that controller reads the entered values through the ver* accessors. The
 * frame cannot be resized, takes its size from pack over a GroupLayout, and closing it ends the
 * program.
 */
package vistas;

import interfaces.IControladorLogin;

import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import modelos.ModeloComboMotor;

/**
 * Login window. It only builds and lays out the components; its buttons are forwarded to
 * controlador, which reads the fields through the ver* getters.
 */
public class VentanaLogin extends JFrame
{
    /**
     * Set once by the constructor; every button click is delegated to it, so it must not be null
     * by the time a button is pressed.
     */
    private IControladorLogin controlador;
    
    public VentanaLogin(IControladorLogin controlador)
    {
        // initComponents runs before controlador is assigned, which works because the listeners
        // read controlador only when a click happens, after construction.
        initComponents();
        this.controlador = controlador;
    }

    /**
     * The accessors return the live components, so a caller reads their current contents or
     * changes them directly.
     */
    public JTextField verCampoUsuario()
    { return txtUsuario; }

    public JPasswordField verCampoClave()
    { return txtClave; }

    /**
     * Returned raw, without a type argument, matching the field's declaration.
     */
    public JComboBox verComboMotor()
    { return comboMotor; }

    public JTextField verCampoServidor()
    { return txtServidor; }

    public JTextField verCampoPuerto()
    { return txtPuerto; }
    
    /**
     * Creates every component first, then sets texts, fonts and listeners, then installs the
     * layout; pack must come last because it measures that layout.
     */
    private void initComponents()
    {
        jLabel1 = new JLabel();
        comboMotor = new JComboBox<>();
        jLabel2 = new JLabel();
        txtServidor = new JTextField();
        jLabel3 = new JLabel();
        txtPuerto = new JTextField();
        jLabel4 = new JLabel();
        txtUsuario = new JTextField();
        jLabel5 = new JLabel();
        txtClave = new JPasswordField();
        bAceptar = new JButton();
        bCancelar = new JButton();

        // EXIT_ON_CLOSE ends the whole JVM when this window is closed, not just this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Agenda");
        setResizable(false);

        // Each label uses a bold 15-point Ubuntu font; where that family is not installed, Java
        // substitutes a default font.
        jLabel1.setFont(new java.awt.Font("Ubuntu", java.awt.Font.BOLD, 15));
        jLabel1.setText("Motor:");

        // The controller casts this model to read the chosen engine.
        comboMotor.setModel(new ModeloComboMotor());

        jLabel2.setFont(new java.awt.Font("Ubuntu", java.awt.Font.BOLD, 15));
        jLabel2.setText("Servidor:");

        jLabel3.setFont(new java.awt.Font("Ubuntu", java.awt.Font.BOLD, 15));
        jLabel3.setText("Puerto:");

        jLabel4.setFont(new java.awt.Font("Ubuntu", java.awt.Font.BOLD, 15));
        jLabel4.setText("Usuario:");

        jLabel5.setFont(new java.awt.Font("Ubuntu", java.awt.Font.BOLD, 15));
        jLabel5.setText("Clave:");

        bAceptar.setText("Aceptar");
        // The anonymous listeners call the private handlers, which pass the event straight on to
        // the controller.
        bAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAceptarClic(evt);
            }
        });

        bCancelar.setText("Cancelar");
        bCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCancelarClic(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, the labels form one left-aligned column and the inputs a second column 18
        // pixels to its right; the combo's 0, 200, Short.MAX_VALUE sizes give that column a
        // preferred width of 200 that can grow, and the button row is aligned to the right edge
        // through the TRAILING group.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel1)
                            .addComponent(jLabel2)
                            .addComponent(jLabel3)
                            .addComponent(jLabel4)
                            .addComponent(jLabel5))
                        .addGap(18, 18, 18)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(comboMotor, 0, 200, Short.MAX_VALUE)
                            .addComponent(txtServidor)
                            .addComponent(txtPuerto)
                            .addComponent(txtUsuario)
                            .addComponent(txtClave)))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(bAceptar)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(bCancelar)))
                .addContainerGap())
        );
        // Vertically, each label shares a baseline with its input, rows are separated by the
        // related gap, the buttons sit 18 pixels below the password row, and the last container
        // gap may grow.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(comboMotor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(txtServidor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(txtPuerto, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(txtUsuario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(txtClave, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(bAceptar)
                    .addComponent(bCancelar))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Because setResizable(false) is set, the size computed here is the frame's final size.
        pack();
    }

    /**
     * Nothing is validated here; what each button does is decided entirely by the controller.
     */
    private void btnAceptarClic(ActionEvent evt)
    { controlador.btnAceptarClic(evt); }

    private void btnCancelarClic(ActionEvent evt)
    { controlador.btnCancelarClic(evt); }
    
    // Variables declaration                     
    private JButton bAceptar;
    private JButton bCancelar;
    private JComboBox comboMotor;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JPasswordField txtClave;
    private JTextField txtPuerto;
    private JTextField txtServidor;
    private JTextField txtUsuario;
    
}
