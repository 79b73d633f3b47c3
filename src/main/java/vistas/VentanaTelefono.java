/*
 * Builds a small modal dialog for entering one phone: a type combo box, a number field, and
 * Aceptar and Cancelar buttons with icons. Like the persons window, it only builds components and
 * forwards both button clicks and the number field's focus gain to the IControladorTelefonos given
 * at construction. The two inputs are exposed through verCampoNumero() and verComboTipo().
 */
package vistas;

import interfaces.IControladorTelefonos;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

public class VentanaTelefono extends JDialog
{
    private IControladorTelefonos controlador;
    
    /**
     * Passing true to the JDialog constructor makes the dialog modal, so showing it blocks input
     * to the parent frame until it closes. As in the persons window, the controller is stored only
     * after the components are built.
     */
    public VentanaTelefono(java.awt.Frame padre, IControladorTelefonos controlador)
    {
        super(padre, true);
        initComponents();
        this.controlador = controlador;
    }

    public JTextField verCampoNumero()
    { return txtNumero; }
    
    /**
     * Returned as a raw JComboBox, so selected items come back as Object and need a cast.
     */
    public JComboBox verComboTipo()
    { return comboTipo; }
    
    private void initComponents()
    {
        jLabel1 = new JLabel();
        // The combo starts with no items, and nothing in this class adds any.
        comboTipo = new JComboBox<>();
        jLabel2 = new JLabel();
        txtNumero = new JTextField();
        bAceptar = new JButton();
        bCancelar = new JButton();

        // Closing with the window's close button just disposes the dialog; no controller method is
        // called for it, unlike the Cancelar button.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);

        jLabel1.setFont(new java.awt.Font("Ubuntu", java.awt.Font.BOLD, 15));
        jLabel1.setText("Tipo:");

        jLabel2.setFont(new java.awt.Font("Ubuntu", java.awt.Font.BOLD, 15));
        jLabel2.setText("Número:");

        txtNumero.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtNumeroGanaFoco(evt);
            }
        });

        // Both icons are loaded from the classpath under /vistas/ when the dialog is built, so the
        // image files have to be packaged with the classes.
        bAceptar.setIcon(new ImageIcon(getClass().getResource("/vistas/Aceptar.jpg"))); 
        bAceptar.setText("Aceptar");
        bAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAceptarClic(evt);
            }
        });

        bCancelar.setIcon(new ImageIcon(getClass().getResource("/vistas/Cancelar.jpg"))); 
        bCancelar.setText("Cancelar");
        bCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCancelarClic(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout( layout );
        // The labels sit in one column with a 3-pixel gap before the inputs. The inputs' group is
        // not resizable, and the combo has a preferred width of 177 and a minimum of 0, so the
        // number field takes the same width as the combo. Aceptar stays on the left, and Cancelar
        // is pushed to the right by a stretchable gap.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel1)
                            .addComponent(jLabel2))
                        .addGap(3, 3, 3)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(comboTipo, 0, 177, Short.MAX_VALUE)
                            .addComponent(txtNumero))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(bAceptar)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(bCancelar)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Rows align on baselines, with an UNRELATED gap between the two input rows and a fixed
        // 48-pixel gap above the buttons.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(comboTipo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(txtNumero, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(48, 48, 48)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(bAceptar)
                    .addComponent(bCancelar))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack() sizes the dialog from these preferred sizes, and setResizable(false) keeps that
        // size.
        pack();
    }

    /**
     * Each handler passes its event straight to the controller method with the same name.
     */
    private void btnAceptarClic(ActionEvent evt)
    { controlador.btnAceptarClic(evt); }

    private void txtNumeroGanaFoco(FocusEvent evt)
    { controlador.txtNumeroGanaFoco(evt); }

    private void btnCancelarClic(ActionEvent evt)
    { controlador.btnCancelarClic(evt); }
    
    // Variables declaration                     
    private JButton bAceptar;
    private JButton bCancelar;
    private JComboBox comboTipo;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JTextField txtNumero;
    
}
