/*
 * Models a second page response shape as mutable JavaBeans. The top level holds an error flag, a
 * count, a page number, a SourceBean with its PageNameBean, and a list of PageBean wrappers that
 * each hold one LineBean. A reader goes from the page list to getLine() and then to the per-line
 * beans for text, raag, translation, transliteration and writer. Gson's @SerializedName maps the
 * JSON key default, a Java keyword, onto fields named defaultX; every other field relies on its
 * own name. Nothing here validates, copies or derives values.
 */
package com.priletec.sikhi.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SinglePage2 {

    /**
     * A primitive boolean, so it reads false both when explicitly cleared and when never set. A
     * caller cannot tell a missing flag from a false one.
     */
    private boolean error;
    /**
     * count and pageno are independent of the page list and of each line's own pageno. For a list
     * of 2 lines, getCount() still returns whatever was last set, or 0 by default.
     */
    private int count;
    private int pageno;
    private SourceBean source;
    private List<PageBean> page;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPageno() {
        return pageno;
    }

    public void setPageno(int pageno) {
        this.pageno = pageno;
    }

    public SourceBean getSource() {
        return source;
    }

    public void setSource(SourceBean source) {
        this.source = source;
    }

    public List<PageBean> getPage() {
        return page;
    }

    public void setPage(List<PageBean> page) {
        this.page = page;
    }

    /**
     * id and length are plain ints stored as given. No code compares length with pageno or with
     * any line number, so any combination passes through unchanged.
     */
    public static class SourceBean {
        private String akhar;
        private String english;
        private int id;
        private int length;
        /**
         * A nested bean rather than a string. getPageName() is null until set and must be checked
         * before reading its akhar, english or unicode.
         */
        private PageNameBean pageName;
        private String unicode;

        public String getAkhar() {
            return akhar;
        }

        public void setAkhar(String akhar) {
            this.akhar = akhar;
        }

        public String getEnglish() {
            return english;
        }

        public void setEnglish(String english) {
            this.english = english;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public PageNameBean getPageName() {
            return pageName;
        }

        public void setPageName(PageNameBean pageName) {
            this.pageName = pageName;
        }

        public String getUnicode() {
            return unicode;
        }

        public void setUnicode(String unicode) {
            this.unicode = unicode;
        }

        public static class PageNameBean {
            private String akhar;
            private String english;
            private String unicode;

            public String getAkhar() {
                return akhar;
            }

            public void setAkhar(String akhar) {
                this.akhar = akhar;
            }

            public String getEnglish() {
                return english;
            }

            public void setEnglish(String english) {
                this.english = english;
            }

            public String getUnicode() {
                return unicode;
            }

            public void setUnicode(String unicode) {
                this.unicode = unicode;
            }
        }
    }

    /**
     * Only wraps a single LineBean, adding one level of indirection. Each element of the page list
     * must be unwrapped with getLine(), which returns null if that element carried no line.
     */
    public static class PageBean {
        private LineBean line;

        public LineBean getLine() {
            return line;
        }

        public void setLine(LineBean line) {
            this.line = line;
        }

        /**
         * id and shabadid are Strings here, while lineno and pageno are ints. A caller holding an
         * int shabad number must convert before comparing, since "5".equals(5) is false.
         */
        public static class LineBean {
            private FirstlettersBean firstletters;
            private GurmukhiBean gurmukhi;
            private String id;
            private LarivaarBean larivaar;
            /**
             * lineno and pageno default to 0 when unset. Nothing links this pageno to the
             * top-level pageno field.
             */
            private int lineno;
            private int pageno;
            private RaagBean raag;
            private String shabadid;
            private TranslationBean translation;
            private TransliterationBean transliteration;
            private WriterBean writer;

            public FirstlettersBean getFirstletters() {
                return firstletters;
            }

            public void setFirstletters(FirstlettersBean firstletters) {
                this.firstletters = firstletters;
            }

            public GurmukhiBean getGurmukhi() {
                return gurmukhi;
            }

            public void setGurmukhi(GurmukhiBean gurmukhi) {
                this.gurmukhi = gurmukhi;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public LarivaarBean getLarivaar() {
                return larivaar;
            }

            public void setLarivaar(LarivaarBean larivaar) {
                this.larivaar = larivaar;
            }

            public int getLineno() {
                return lineno;
            }

            public void setLineno(int lineno) {
                this.lineno = lineno;
            }

            public int getPageno() {
                return pageno;
            }

            public void setPageno(int pageno) {
                this.pageno = pageno;
            }

            public RaagBean getRaag() {
                return raag;
            }

            public void setRaag(RaagBean raag) {
                this.raag = raag;
            }

            public String getShabadid() {
                return shabadid;
            }

            public void setShabadid(String shabadid) {
                this.shabadid = shabadid;
            }

            public TranslationBean getTranslation() {
                return translation;
            }

            public void setTranslation(TranslationBean translation) {
                this.translation = translation;
            }

            public TransliterationBean getTransliteration() {
                return transliteration;
            }

            public void setTransliteration(TransliterationBean transliteration) {
                this.transliteration = transliteration;
            }

            public WriterBean getWriter() {
                return writer;
            }

            public void setWriter(WriterBean writer) {
                this.writer = writer;
            }

            /**
             * Has the same akhar/unicode shape as GurmukhiBean and LarivaarBean below, but each is
             * a distinct class. Instances are not interchangeable, and each getter returns its own
             * type.
             */
            public static class FirstlettersBean {
                private String akhar;
                private String unicode;

                public String getAkhar() {
                    return akhar;
                }

                public void setAkhar(String akhar) {
                    this.akhar = akhar;
                }

                public String getUnicode() {
                    return unicode;
                }

                public void setUnicode(String unicode) {
                    this.unicode = unicode;
                }
            }

            public static class GurmukhiBean {
                private String akhar;
                private String unicode;

                public String getAkhar() {
                    return akhar;
                }

                public void setAkhar(String akhar) {
                    this.akhar = akhar;
                }

                public String getUnicode() {
                    return unicode;
                }

                public void setUnicode(String unicode) {
                    this.unicode = unicode;
                }
            }

            public static class LarivaarBean {
                private String akhar;
                private String unicode;

                public String getAkhar() {
                    return akhar;
                }

                public void setAkhar(String akhar) {
                    this.akhar = akhar;
                }

                public String getUnicode() {
                    return unicode;
                }

                public void setUnicode(String unicode) {
                    this.unicode = unicode;
                }
            }

            /**
             * Field names are all lower case (raagwithpage, startang, endang), so a mapper that
             * matches by field name needs keys spelled exactly that way. startang and endang are
             * stored independently and never checked against each other.
             */
            public static class RaagBean {
                private String akhar;
                private String english;
                private int id;
                private String raagwithpage;
                private int startang;
                private int endang;
                private String unicode;

                public String getAkhar() {
                    return akhar;
                }

                public void setAkhar(String akhar) {
                    this.akhar = akhar;
                }

                public String getEnglish() {
                    return english;
                }

                public void setEnglish(String english) {
                    this.english = english;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getRaagwithpage() {
                    return raagwithpage;
                }

                public void setRaagwithpage(String raagwithpage) {
                    this.raagwithpage = raagwithpage;
                }

                public int getStartang() {
                    return startang;
                }

                public void setStartang(int startang) {
                    this.startang = startang;
                }

                public int getEndang() {
                    return endang;
                }

                public void setEndang(int endang) {
                    this.endang = endang;
                }

                public String getUnicode() {
                    return unicode;
                }

                public void setUnicode(String unicode) {
                    this.unicode = unicode;
                }
            }

            /**
             * Mixes shapes: english and punjabi are nested beans, while spanish is a bare String.
             * Only spanish can be read without first null-checking an intermediate object.
             */
            public static class TranslationBean {
                private EnglishBean english;
                private PunjabiBean punjabi;
                private String spanish;

                public EnglishBean getEnglish() {
                    return english;
                }

                public void setEnglish(EnglishBean english) {
                    this.english = english;
                }

                public PunjabiBean getPunjabi() {
                    return punjabi;
                }

                public void setPunjabi(PunjabiBean punjabi) {
                    this.punjabi = punjabi;
                }

                public String getSpanish() {
                    return spanish;
                }

                public void setSpanish(String spanish) {
                    this.spanish = spanish;
                }

                public static class EnglishBean {
                    /**
                     * Gson reads and writes this field under the JSON key default, which cannot be
                     * a Java identifier. For example, {"default":"text"} yields getDefaultX()
                     * returning "text", while a key named defaultX is not mapped to this field.
                     */
                    @SerializedName("default")
                    private String defaultX;

                    public String getDefaultX() {
                        return defaultX;
                    }

                    public void setDefaultX(String defaultX) {
                        this.defaultX = defaultX;
                    }
                }

                public static class PunjabiBean {
                    /**
                     * Uses the same renaming as EnglishBean, but here the default value is an
                     * object. The JSON under default must therefore be an object with akhar and
                     * unicode; a plain string there cannot be read into DefaultBean.
                     */
                    @SerializedName("default")
                    private DefaultBean defaultX;

                    public DefaultBean getDefaultX() {
                        return defaultX;
                    }

                    public void setDefaultX(DefaultBean defaultX) {
                        this.defaultX = defaultX;
                    }

                    public static class DefaultBean {
                        private String akhar;
                        private String unicode;

                        public String getAkhar() {
                            return akhar;
                        }

                        public void setAkhar(String akhar) {
                            this.akhar = akhar;
                        }

                        public String getUnicode() {
                            return unicode;
                        }

                        public void setUnicode(String unicode) {
                            this.unicode = unicode;
                        }
                    }
                }
            }

            /**
             * Unlike the writer bean in SinglePage, unicode here is typed String. id is an int
             * that reads 0 until set.
             */
            public static class WriterBean {
                private String akhar;
                private String english;
                private int id;
                private String unicode;

                public String getAkhar() {
                    return akhar;
                }

                public void setAkhar(String akhar) {
                    this.akhar = akhar;
                }

                public String getEnglish() {
                    return english;
                }

                public void setEnglish(String english) {
                    this.english = english;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getUnicode() {
                    return unicode;
                }

                public void setUnicode(String unicode) {
                    this.unicode = unicode;
                }
            }

            /**
             * Holds two nested beans of identical shape, each pairing a text string with a
             * larivaar string. EnglishBeanX is a separate type from TranslationBean.EnglishBean,
             * so values of the two cannot be swapped.
             */
            public static class TransliterationBean {
                private DevanagariBean devanagari;
                private EnglishBeanX english;

                public DevanagariBean getDevanagari() {
                    return devanagari;
                }

                public void setDevanagari(DevanagariBean devanagari) {
                    this.devanagari = devanagari;
                }

                public EnglishBeanX getEnglish() {
                    return english;
                }

                public void setEnglish(EnglishBeanX english) {
                    this.english = english;
                }

                public static class DevanagariBean {
                    /**
                     * larivaar and text are two separate strings, and neither is computed from the
                     * other. The same holds for EnglishBeanX.
                     */
                    private String larivaar;
                    private String text;

                    public String getLarivaar() {
                        return larivaar;
                    }

                    public void setLarivaar(String larivaar) {
                        this.larivaar = larivaar;
                    }

                    public String getText() {
                        return text;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }
                }

                public static class EnglishBeanX {
                    private String larivaar;
                    private String text;

                    public String getLarivaar() {
                        return larivaar;
                    }

                    public void setLarivaar(String larivaar) {
                        this.larivaar = larivaar;
                    }

                    public String getText() {
                        return text;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }
                }
            }
        }
    }
}
