/*
 * Builds a modal dialog that shows a ModeloTablaCalendario table inside a scroll pane and centers
 * it over the VentanaPersonas that opens it. The constructor lays out and packs the dialog before
 * positioning it, because centering needs the final size.
 */
package vistas;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import modelos.ModeloTablaCalendario;

/**
 * Modal birthday grid over the people window: one row a day, one column a month.
 */
public class VentanaCalendario extends JDialog
{
    public VentanaCalendario(VentanaPersonas padre)
    {
        // Passing true makes the dialog modal, so the owner window takes no input until this
        // dialog closes.
        super(padre, true);
        initComponents();
        setLocationRelativeTo(padre);
    }

    private void initComponents()
    {
        jScrollPane1 = new JScrollPane();
        tablaCalendario = new JTable();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Agenda - Cumpleaños");

        // Each dialog gets its own new model instance.
        tablaCalendario.setModel(new ModeloTablaCalendario());
        jScrollPane1.setViewportView(tablaCalendario);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 900, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 540, Short.MAX_VALUE)
        );

        // pack sizes the dialog from the scroll pane's preferred 900 by 540 area, and
        // setLocationRelativeTo in the constructor relies on that size.
        pack();
    }
    
    // Variables declaration                     
    private JScrollPane jScrollPane1;
    private JTable tablaCalendario;
    
}
