/*
 * Opens a fixed 1000 by 750 frame for the console, sending keyboard input on the frame and
 * mouse-wheel input on the canvas to the same Console. Drawing uses a triple-buffered strategy on
 * the canvas. Each render call takes that buffer's graphics, lets the Renderer paint, disposes the
 * graphics and then shows the buffer.
 */
package window;

import events.KeyBoard;
import events.MouseWheel;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferStrategy;

import javax.swing.JFrame;

import main.Console;

public class Window extends JFrame {

        private Canvas canvas;
        private Renderer renderer;

        public Console console;
        public int width = 1000, height = 750;
        public MouseWheel mouseWheel;

        public Window(Console console) {
                this.console = console;
                this.renderer = new Renderer(this);
                this.setVisible(true);
                this.setResizable(false);
                this.setTitle("Console");
                // Turning off focus traversal keys lets keys such as Tab reach the KeyBoard
                // listener instead of moving focus.
                this.setFocusTraversalKeysEnabled(false);
                this.canvas = new Canvas();
                this.canvas.setPreferredSize(new Dimension(width, height));
                // The canvas cannot take focus, so key events stay with the frame, where the
                // KeyBoard listener is attached.
                this.canvas.setFocusable(false);
                mouseWheel = new MouseWheel(console);
                this.canvas.addMouseWheelListener(mouseWheel);
                this.add(this.canvas);
                this.addKeyListener(new KeyBoard(console));
                this.pack();
                // createBufferStrategy needs a displayable canvas, so it must follow pack and come
                // before any render call.
                this.canvas.createBufferStrategy(3);
        }

        public void render() {
                BufferStrategy strategy = this.canvas.getBufferStrategy();
                Graphics graphics = strategy.getDrawGraphics();
                this.renderer.render(graphics);
                // The graphics are released before show puts the painted buffer on screen.
                graphics.dispose();
                strategy.show();
        }

}
