/*
 * Loads an image from a filesystem path with ImageIO and turns any IOException into an unchecked
 * RuntimeException.
 */
package tools.images;

import java.awt.Image;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class Images {

    public static Image getImage(String path) {
        try {
            return ImageIO.read(new File(path));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
