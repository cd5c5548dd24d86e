/*
 * Top of the outbound structure: four String fields and a nested OutputModel, which may in turn
 * hold an OutapduModel. The getters and setters keep the upper-case field names, such as
 * getRESULT. With no toString override, printing an instance shows the default Object form.
 */
package com.belmedor.boardingcode.model.out;

public class OutModel  {

    private String BTYPE;
    private String RESMSG;
    private String RESULT;
    private String TRADENO;
    /**
     * Null until setOUTPUT is called, so a caller reading getOUTPUT() must check for null first.
     */
    private OutputModel OUTPUT;

    public String getBTYPE() {
        return BTYPE;
    }

    public void setBTYPE(String BTYPE) {
        this.BTYPE = BTYPE;
    }

    public String getRESMSG() {
        return RESMSG;
    }

    public void setRESMSG(String RESMSG) {
        this.RESMSG = RESMSG;
    }

    public String getRESULT() {
        return RESULT;
    }

    public void setRESULT(String RESULT) {
        this.RESULT = RESULT;
    }

    public String getTRADENO() {
        return TRADENO;
    }

    public void setTRADENO(String TRADENO) {
        this.TRADENO = TRADENO;
    }

    public OutputModel getOUTPUT() {
        return OUTPUT;
    }

    public void setOUTPUT(OutputModel OUTPUT) {
        this.OUTPUT = OUTPUT;
    }


}
