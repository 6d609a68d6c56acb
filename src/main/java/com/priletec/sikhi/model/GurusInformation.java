/*
 * Holds a name, descriptive text and an image reference for one guru entry, all three set by the
 * constructor and changeable through setters.
 */
package com.priletec.sikhi.model;

public class GurusInformation {

    /**
     * There are no serialization annotations and no no-argument constructor, so instances come
     * from explicit construction; guruImage is held as plain text and never checked here.
     */
    private String guruName;
    private String guruInfo;
    private String guruImage;

    public GurusInformation(String guruName, String guruInfo, String guruImage) {
        this.guruName = guruName;
        this.guruInfo = guruInfo;
        this.guruImage = guruImage;
    }

    public String getGuruImage() {
        return guruImage;
    }

    public String getGuruInfo() {
        return guruInfo;
    }

    public String getGuruName() {
        return guruName;
    }

    public void setGuruImage(String guruImage) {
        this.guruImage = guruImage;
    }

    public void setGuruInfo(String guruInfo) {
        this.guruInfo = guruInfo;
    }

    public void setGuruName(String guruName) {
        this.guruName = guruName;
    }
}
