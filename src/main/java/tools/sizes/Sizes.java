/*
 * Builds the window sizes offered for the screen: each preset no larger than the screen in both
 * dimensions, in ascending order, then the exact screen size unless a preset already equals it.
 */
package tools.sizes;

import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import utils.Size;

public class Sizes {


    public static List<Size> availableWindowSizes() {
        List<Size> sizes = new ArrayList<>();


        List<Size> preSizes = new ArrayList<>(List.of(
                new Size(800,600),
                new Size(1280,720),
                new Size(1920,1080),
                new Size(2560, 1440),
                new Size(3840, 2160),
                new Size(7680, 4320)));

        Toolkit tk = Toolkit.getDefaultToolkit();
        int maxW = tk.getScreenSize().width;
        int maxH = tk.getScreenSize().height;

        boolean foundSame = false;

        for (Size size : preSizes) {
            if (size.getWidth() <= maxW && size.getHeight() <= maxH) {
                if (size.getWidth() == maxW && size.getHeight() == maxH) {
                    foundSame = true;
                }
                sizes.add(size);
            }
        }

        // On a 1920x1080 screen the list is 800x600, 1280x720, 1920x1080 with nothing appended; on
        // 1366x768 it ends 1280x720, 1366x768.
        if (!foundSame) {
            sizes.add(new Size(maxW, maxH));
        }

        return sizes;
    }

}
