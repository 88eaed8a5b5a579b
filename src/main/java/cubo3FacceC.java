/*
 * Draws a slowly spinning, see-through cube whose six faces can each be shown or hidden. setup
 * builds a random set of faces. Each draw call turns the cube around Y by a fixed step and tilts
 * it around X from the mouse height, then paints one toggle square per face in the top-left
 * corner. Clicking a square adds or removes that face; clicking anywhere else rebuilds all faces
 * at random. The facce array holds the shared state, and a null entry means a hidden face.
 */
import processing.core.PApplet;

public class cubo3FacceC extends PApplet {

    final int numVertici = 8;
    final int numFacce = 6;

    final int CHIARO=255;
    final int SCURO =0;
    final int TRASP = CHIARO/2;
    /**
     * Alpha is TRASP = 127, so faces behind show through the front ones.
     */
    int[] COLORI={color(CHIARO,SCURO,SCURO,TRASP),         // rosso
                      color(SCURO,CHIARO,SCURO,TRASP),         // verde
                      color(SCURO,SCURO,CHIARO,TRASP)};        // blu

    final int TRATTO=color(CHIARO/2);
    final int SFONDO=color(CHIARO);
    
    public int nuovoColore(){
      // random(3) returns a float in [0,3), and the cast truncates it to 0, 1 or 2 with equal
      // chance.
      return COLORI[(int)random(COLORI.length)];
    }


    final int DIM=125; // metà lato del cubo

    final float deltaR = PI/200.0f;

    float angoloR = 0.0f;
    float WIDTH2;
    float HEIGHT2;

    /**
     * Corners of a side-2 cube centred on the origin: index bit 2 clear gives x = 1, bit 1 clear
     * gives y = 1, and bit 0 clear gives z = 1.
     */
    Punto[] vertici ={new Punto( 1, 1, 1),
                      new Punto( 1, 1,-1),
                      new Punto( 1,-1, 1),
                      new Punto( 1,-1,-1),
                      new Punto(-1, 1, 1),
                      new Punto(-1, 1,-1),
                      new Punto(-1,-1, 1),
                      new Punto(-1,-1,-1)};
    
    /**
     * Row i lists face i's four corner indices in order around its edge. Row 0 (0,1,3,2) is the x
     * = 1 face.
     */
    int[][] quadrato = {{ 0,1,3,2 },
                         { 1,5,7,3 },
                         { 5,4,6,7 },
                         { 4,0,2,6 },
                         { 2,3,7,6 },
                         { 5,1,0,4 }};
                         
    public Faccia nuovaFaccia(int i) {
        return new Faccia(
            vertici[quadrato[i][0]],
            vertici[quadrato[i][1]],
            vertici[quadrato[i][2]],
            vertici[quadrato[i][3]],
            nuovoColore());
    }

    Faccia[] facce = new Faccia[numFacce];
    
    final int dimCONTR=20;
    
    // per ogni faccia: {minX, minY, maxX, maxY} del controllo
    int[][] posControlli = {
        {10,30,30,50},
        {30,30,50,50},
        {50,30,70,50},
        {70,30,90,50},
        {30,50,50,70},
        {30,10,50,30}};


    @Override
    public void settings()
    {
     size(500, 500, P3D);
    }

    @Override
    public void setup()
    {
     stroke(TRATTO); 
     lights();
     WIDTH2 = width/2;
     HEIGHT2 = height/2;
     creaFacce();
    }

    @Override
    public void draw()
    {
        background(SFONDO);

        angoloR += deltaR;
        if (angoloR > TWO_PI) angoloR -= TWO_PI;

        pushMatrix();

        translate(WIDTH2, HEIGHT2);
        
        // Maps the full window height to one turn; with the mouse at mid-height, the cube tilts by
        // π.
        rotateX(-map(mouseY,0,height,0,TWO_PI));
        rotateY(angoloR); 
        // Vertices are ±1, so scaling by 125 gives a 250-pixel cube. The stroke weight is divided
        // by DIM to keep edges 1 pixel wide.
        scale(DIM);
        strokeWeight(1.0f/DIM);

        for(int i=0;i<numFacce;i++){
          if(facce[i] != null) facce[i].draw();
        } 

        popMatrix();
        // Restores the normal weight before the unscaled control squares are drawn.
        strokeWeight(1);

        visControllo();
    }
    
    class Punto{
      float x;
      float y;
      float z;
      Punto(float x,float y,float z){
        this.x = x;
        this.y = y;
        this.z = z;
      }
    }
    
    class Faccia{
      Punto p1;
      Punto p2;
      Punto p3;
      Punto p4;
      int c;
      Faccia(Punto p1,Punto p2,Punto p3,Punto p4,int colore) {
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.c = colore;
      }
      public void draw(){
          fill(c);
          beginShape(QUAD);
          vertex(this.p1.x, this.p1.y, this.p1.z);
          vertex(this.p2.x, this.p2.y, this.p2.z);
          vertex(this.p3.x, this.p3.y, this.p3.z);
          vertex(this.p4.x, this.p4.y, this.p4.z);
          endShape();
      }
    }

    public void visControllo()
    {
        for (int i=0; i<numFacce;i++) {
            if(facce[i]==null) {

                fill(SFONDO);
            } else {
                fill(facce[i].c);
            }
            // Width 20 equals max minus min in every posControlli row.
            rect(posControlli[i][0], posControlli[i][1], dimCONTR, dimCONTR);
        }
    }

    @Override
    public void mousePressed() {
        for(int i=0;i<numFacce;i++){
          if (mouseX > posControlli[i][0] && mouseX < posControlli[i][2] && // verifica click su minx e massx
            mouseY > posControlli[i][1] && mouseY < posControlli[i][3]) { // verifica click su miny e maxy
            if (facce[i] == null) {
                facce[i] = nuovaFaccia(i);
            } else {
                facce[i] = null;
            }
            // Returning here stops a toggle click from falling through to creaFacce, which would
            // rebuild every face.
            return;
          } 
        }
        creaFacce();
    }

    // ogni faccia viene creata con probabilità 2/3, altrimenti rimossa
    public void creaFacce()
    {
        for (int i=0; i<numFacce;i++) {
            // A face that survives still gets a freshly drawn colour.
            switch((int)random(3)){
          case 0:
          case 1:
            facce[i] =nuovaFaccia(i);
            break;
            case 2:
              facce[i] = null;
              break;
          }          
        }
    }

    public static void main(String[] args) {
        PApplet.main(new String[] { "--bgcolor=#F0F0F0", "cubo3FacceC" });
    }
}
