/*
 * Holds a question-and-answer category read by Gson. It has no setters, so reflection during
 * parsing is the only way its fields get values.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.SerializedName;

public class SikhQueAnsCategory {

    @SerializedName("id")
    private String id;
    @SerializedName("name_eng")
    private String nameEng;
    @SerializedName("name_pun")
    private String namePun;

    public String getId() {
        return id;
    }

    public String getNameEng() {
        return nameEng;
    }

    public String getNamePun() {
        return namePun;
    }

    /**
     * Labels its output "SikhQuestionAnswerCategory", not the class name.
     */
    @Override
    public String toString() {
        return "SikhQuestionAnswerCategory{" +
                "id='" + id + '\'' +
                ", nameEng='" + nameEng + '\'' +
                ", namePun='" + namePun + '\'' +
                '}';
    }
}
