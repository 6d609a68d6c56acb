/*
 * Holds one question-and-answer record read by Gson. Each question and answer comes in two
 * versions under separate keys, que_e/ans_e and que_p/ans_p. The category and the record's own id
 * are both plain strings, and nothing here checks that the category matches any SikhQueAnsCategory
 * id.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.SerializedName;

public class SikhQueAns {

    /**
     * Kept as a String, so ordering by id sorts by text: "10" comes before "9".
     */
    @SerializedName("id")
    private String id;
    @SerializedName("que_e")
    private String queE;
    @SerializedName("ans_e")
    private String ansE;
    @SerializedName("que_p")
    private String queP;
    @SerializedName("ans_p")
    private String ansP;
    /**
     * Stored as the raw string from the JSON, with no lookup against the category list.
     */
    @SerializedName("category")
    private String category;

    public String getAnsE() {
        return ansE;
    }

    public String getAnsP() {
        return ansP;
    }

    public String getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }

    public String getQueE() {
        return queE;
    }

    public String getQueP() {
        return queP;
    }

    public void setAnsE(String ansE) {
        this.ansE = ansE;
    }

    public void setAnsP(String ansP) {
        this.ansP = ansP;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQueE(String queE) {
        this.queE = queE;
    }

    public void setQueP(String queP) {
        this.queP = queP;
    }

    /**
     * Labels its output "SikhQA" rather than the class name, so searching logs for "SikhQueAns"
     * finds nothing from this method.
     */
    @Override
    public String toString() {
        return "SikhQA{" +
                "id='" + id + '\'' +
                ", queE='" + queE + '\'' +
                ", ansE='" + ansE + '\'' +
                ", queP='" + queP + '\'' +
                ", ansP='" + ansP + '\'' +
                ", category='" + category + '\'' +
                '}';
    }
}
