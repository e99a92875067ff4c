/*
 * Tests that ConvertToN64 turns 1.png into 2.png by cutting the image into 20-row bands and
 * stacking each band's four 80-pixel-wide tiles vertically, and that it writes nothing when 1.png
 * is absent.
 */
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;

public class ConvertToN64Test {
    private final File input = new File("1.png");
    private final File output = new File("2.png");

    @After
    public void cleanUp() {
        input.delete();
        output.delete();
    }

    @Test
    public void stacksTheTilesOfEachBand() throws Exception {
        BufferedImage source = new BufferedImage(320, 240, BufferedImage.TYPE_INT_ARGB);
        for(int y=0; y<240; y++){
            for(int x=0; x<320; x++){
                // Each pixel gets a distinct opaque colour: x (below 512) fills the low nine bits
                // and y the bits above, so any misplaced pixel fails.
                source.setRGB(x, y, 0xFF000000 | y << 9 | x);
            }
        }
        ImageIO.write(source, "png", input);
        ConvertToN64.main(new String[0]);
        BufferedImage result = ImageIO.read(output);
        assertEquals(80, result.getWidth());
        // Twelve bands of 20 rows each become four stacked tiles: 12 × 80 = 960 rows.
        assertEquals(960, result.getHeight());
        int[][] points = {{0, 0}, {5, 3}, {85, 3}, {319, 19}, {170, 125}, {240, 239}, {79, 220}};
        for(int[] p : points){
            int band = p[1] / 20;
            // Example: (319, 19) is band 0 and tile 3, so it lands at x 79, row 60 + 19 = 79.
            assertEquals(source.getRGB(p[0], p[1]),
                    result.getRGB(p[0] % 80, band*80 + (p[0]/80)*20 + p[1] % 20));
        }
    }

    @Test
    public void writesNothingWithoutAnInput() {
        input.delete();
        ConvertToN64.main(new String[0]);
        assertFalse(output.exists());
    }
}
