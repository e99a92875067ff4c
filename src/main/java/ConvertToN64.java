/*
 * Reads 1.png, rearranges its top-left 320x240 pixels into an 80x960 ARGB image and writes the
 * result to 2.png through saveImage; a failed read is printed, not rethrown.
 */
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

class ConvertToN64 {
    public static void main(String[] args) {
        String imageFile = "1.png";
        String output = "2.png";
        BufferedImage image;
        try {
            image = ImageIO.read(new File(imageFile));
            // Height 960 is 12 bands times four tiles of 20 rows.
            BufferedImage convertedImage = new BufferedImage(80, 960, BufferedImage.TYPE_INT_ARGB);
            convertedImage.getGraphics();
            int rows = 12;

            // Split each 20-pixel-high band of the 320x240 source into four 80-pixel-wide
            // tiles and stack them vertically in the 80x960 output.
            for(int row= 0; row< rows; row++){
                for(int x=0; x<320; x+=80){
                    for(int y=0; y<20; y++){
                        for(int sx=0; sx< 80; sx++){
                            // The destination row is row*80 + y + x/4, so row 1, tile x=160, y=5
                            // goes to row 125 from source (sx+160, 25); a source smaller than
                            // 320x240 makes getRGB throw.
                            convertedImage.setRGB(sx, (row*20) *4 + y+ x/4, image.getRGB(sx+x, y+row*20));
                        }
                    }
                }


            }


            saveImage(convertedImage, output);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static void saveImage(BufferedImage image, String output){

        try{
            // Any write failure is caught and printed.
            ImageIO.write(image, "png", new File(output));
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
}
