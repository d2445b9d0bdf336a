package com.mivaro.mmds;

/**
 * One recorded action: its time (seed, uptime ms) and the codes the report encodes. B is the kind
 * (1 touch, 3 tap, 4 long press, 5 page), C the action, D the view id, E/F the raw x/y, G the
 * move count or item position, H pressure, I touch size, J/K the x/y inside the view.
 */
public class EncodedInfo {

    private final long seed;
    private int codeB;
    private final int codeC;
    private int codeD;
    private final int codeE;
    private final int codeF;
    private final int codeG;
    private int codeH;
    private int codeI;
    private int codeJ;
    private int codeK;
    private String text;

    public EncodedInfo(long seed, int codeB, int codeC, int codeD, int codeE, int codeF, int codeG) {
        this.seed = seed;
        this.codeB = codeB;
        this.codeC = codeC;
        this.codeD = codeD;
        this.codeE = codeE;
        this.codeF = codeF;
        this.codeG = codeG;
    }

    /** Key of the window the action came from. */
    public void noteText(String text) {
        this.text = text;
    }

    public long getSeed() {
        return seed;
    }

    public int getCodeB() {
        return codeB;
    }

    public void setCodeB(int codeB) {
        this.codeB = codeB;
    }

    public int getCodeC() {
        return codeC;
    }

    public int getCodeD() {
        return codeD;
    }

    public void setCodeD(int codeD) {
        this.codeD = codeD;
    }

    public int getCodeE() {
        return codeE;
    }

    public int getCodeF() {
        return codeF;
    }

    public int getCodeG() {
        return codeG;
    }

    public int getCodeH() {
        return codeH;
    }

    public void setCodeH(int codeH) {
        this.codeH = codeH;
    }

    public int getCodeI() {
        return codeI;
    }

    public void setCodeI(int codeI) {
        this.codeI = codeI;
    }

    public int getCodeJ() {
        return codeJ;
    }

    public void setCodeJ(int codeJ) {
        this.codeJ = codeJ;
    }

    public int getCodeK() {
        return codeK;
    }

    public void setCodeK(int codeK) {
        this.codeK = codeK;
    }
}
