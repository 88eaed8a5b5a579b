/*
 * Checks a Processing sketch of a cube with coloured faces. One test starts the real sketch and
 * waits for it to draw frames. The others never start it: they drive clicks by writing the mouse
 * fields, call mousePressed directly, then inspect the facce array.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import processing.core.PApplet;

public class cubo3FacceCTest {

    @Test
    public void avviaIlCuboEGira() throws InterruptedException {
        cubo3FacceC sketch = new cubo3FacceC();
        PApplet.runSketch(new String[] { "cubo3FacceC" }, sketch);
        // Polls every 100 ms and gives up after 300 tries (about 30 seconds) unless ten frames
        // have been drawn.
        for (int t = 0; t < 300 && sketch.frameCount < 10; t++) Thread.sleep(100);
        assertTrue("draw() non gira", sketch.frameCount >= 10);
        assertEquals(500, sketch.width);
        assertTrue(sketch.angoloR > 0);
        sketch.dispose();
    }

    /**
     * No window is needed, because the handler reads the mouse fields set here.
     */
    static void clickSu(cubo3FacceC sketch, int x, int y) {
        sketch.mouseX = x;
        sketch.mouseY = y;
        sketch.mousePressed();
    }

    @Test
    public void clickNelQuadratoCambiaSoloLaSuaFaccia() {
        cubo3FacceC sketch = new cubo3FacceC();
        clickSu(sketch, 40, 60); // controllo della faccia 4
        assertNotNull(sketch.facce[4]);
        // Masking with 0xFFFFFF drops the alpha byte, so only pure blue, green or red match.
        assertTrue(java.util.Arrays.asList(0xFF, 0xFF00, 0xFF0000).contains(sketch.facce[4].c & 0xFFFFFF));
        for (int i = 0; i < 6; i++) if (i != 4) assertNull(sketch.facce[i]);
        clickSu(sketch, 40, 60);
        assertNull(sketch.facce[4]);
    }

    @Test
    public void clickFuoriOSulBordoRicreaLeFacce() {
        for (int[] punto : new int[][] { { 250, 250 }, { 30, 40 } }) {
            cubo3FacceC atteso = new cubo3FacceC();
            atteso.randomSeed(7);
            atteso.creaFacce();
            cubo3FacceC sketch = new cubo3FacceC();
            // Both sketches use seed 7, so the click should rebuild faces equal to the expected
            // ones.
            sketch.randomSeed(7);
            clickSu(sketch, punto[0], punto[1]);
            int visibili = 0;
            for (int i = 0; i < 6; i++) {
                assertEquals(atteso.facce[i] == null, sketch.facce[i] == null);
                if (atteso.facce[i] != null) {
                    assertEquals(atteso.facce[i].c, sketch.facce[i].c);
                    visibili++;
                }
            }
            assertTrue(visibili > 0);
        }
    }
}
