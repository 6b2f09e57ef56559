/*
 * Opens a non-resizable window containing one canvas sized to Game.currentWidth by
 * Game.currentHeight. The canvas receives mouse input, the frame receives keyboard input, and each
 * frame is drawn by a Renderer through a triple buffer.
 */
package display;

import game.Game;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferStrategy;

import javax.swing.JFrame;

import listeners.KeyListener;
import listeners.MouseListener;
import listeners.MouseMotionListener;
import listeners.MouseWheelListener;

import tools.images.Images;

public class Display extends JFrame {

    public Canvas canvas;
    private Renderer renderer;

    public Display(boolean frameless) {
        renderer = new Renderer();
        setUndecorated(frameless);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setResizable(false);
        setIconImage(Images.getImage("resources/images/menu/gamelogo.png"));

        canvas = new Canvas();
        canvas.setPreferredSize(new Dimension(Game.currentWidth, Game.currentHeight));
        // The canvas never takes focus, so key events reach the KeyListener on the frame instead.
        canvas.setFocusable(false);
        canvas.addMouseListener(new MouseListener());
        canvas.addMouseMotionListener(new MouseMotionListener());
        canvas.addMouseWheelListener(new MouseWheelListener());
        add(canvas);
        addKeyListener(new KeyListener());
        pack();
        setVisible(true);

        // createBufferStrategy needs a displayable component, so it must come after pack and
        // setVisible.
        canvas.createBufferStrategy(3);

    }

    public void render() {
        BufferStrategy buffer = canvas.getBufferStrategy();
        Graphics graphics = buffer.getDrawGraphics();

        renderer.render(graphics);

        // The graphics object is released before show copies the back buffer to the screen.
        graphics.dispose();
        buffer.show();
    }

}
