/*
 * Holds one page of results as a tree of mutable JavaBeans. The top level keeps a count,
 * navigation strings, a list of per-line PageBean entries and a SourceBean, and each PageBean
 * nests small beans for its text forms, raag, translations, transliterations, visraam lists and
 * writer. Every class has only the implicit no-argument constructor and plain get/set pairs, so a
 * caller or a reflective mapper fills it field by field and readers walk it top-down through the
 * getters. No method validates, copies or derives anything: unset objects read as null and unset
 * ints as 0.
 */
package com.priletec.sikhi.object;

import java.util.List;

public class SinglePage {

    /**
     * count is a plain int with no tie to the page list. Nothing updates it when the list changes,
     * so a caller that sets a page list of 3 entries and never calls setCount still reads 0 from
     * getCount().
     */
    private int count;
    private NavigationBean navigation;
    /**
     * setPage keeps the reference it is given, so later changes to that list show through getPage.
     * The field stays null until set, so callers iterating it must check for null first.
     */
    private List<PageBean> page;
    private SourceBean source;

    public int getCount() {
        return count;
    }

    public NavigationBean getNavigation() {
        return navigation;
    }

    public List<PageBean> getPage() {
        return page;
    }

    public SourceBean getSource() {
        return source;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNavigation(NavigationBean navigation) {
        this.navigation = navigation;
    }

    public void setPage(List<PageBean> page) {
        this.page = page;
    }

    public void setSource(SourceBean source) {
        this.source = source;
    }

    /**
     * next and previous are raw strings that nothing here parses or checks. Either getter returns
     * null until its setter has run.
     */
    public static class NavigationBean {
        private String next;
        private String previous;

        public String getNext() {
            return next;
        }

        public String getPrevious() {
            return previous;
        }

        public void setNext(String next) {
            this.next = next;
        }

        public void setPrevious(String previous) {
            this.previous = previous;
        }
    }

    /**
     * Page-level source data. Its pageNo is a separate field from each PageBean's own pageNo, and
     * no code keeps the two in step.
     */
    public static class SourceBean {
        private String gurmukhi;
        private int pageNo;
        private String sourceId;
        private String unicode;

        public String getGurmukhi() {
            return gurmukhi;
        }

        public int getPageNo() {
            return pageNo;
        }

        public String getSourceId() {
            return sourceId;
        }

        public String getUnicode() {
            return unicode;
        }

        public void setGurmukhi(String gurmukhi) {
            this.gurmukhi = gurmukhi;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public void setUnicode(String unicode) {
            this.unicode = unicode;
        }
    }

    /**
     * One entry of the page list. Its int fields lineNo, pageNo, shabadId and verseId default to 0
     * when never set, so a stored 0 cannot be told apart from a missing value. Its bean fields
     * default to null and must be null-checked before descending. For example,
     * getRaag().getEnglish() throws NullPointerException if raag was never set.
     */
    public static class PageBean {
        private LarivaarBean larivaar;
        private int lineNo;
        private int pageNo;
        private RaagBean raag;
        private int shabadId;
        private TranslationBean translation;
        private TransliterationBean transliteration;
        /**
         * Kept as an unparsed String. Nothing here interprets it, so whatever text the setter
         * receives is passed through unchanged.
         */
        private String updated;
        private VerseBean verse;
        private int verseId;
        private VisraamBean visraam;
        private WriterBean writer;

        public LarivaarBean getLarivaar() {
            return larivaar;
        }

        public int getLineNo() {
            return lineNo;
        }

        public int getPageNo() {
            return pageNo;
        }

        public RaagBean getRaag() {
            return raag;
        }

        public int getShabadId() {
            return shabadId;
        }

        public TranslationBean getTranslation() {
            return translation;
        }

        public TransliterationBean getTransliteration() {
            return transliteration;
        }

        public String getUpdated() {
            return updated;
        }

        public VerseBean getVerse() {
            return verse;
        }

        public int getVerseId() {
            return verseId;
        }

        public VisraamBean getVisraam() {
            return visraam;
        }

        public WriterBean getWriter() {
            return writer;
        }

        public void setLarivaar(LarivaarBean larivaar) {
            this.larivaar = larivaar;
        }

        public void setLineNo(int lineNo) {
            this.lineNo = lineNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setRaag(RaagBean raag) {
            this.raag = raag;
        }

        public void setShabadId(int shabadId) {
            this.shabadId = shabadId;
        }

        public void setTranslation(TranslationBean translation) {
            this.translation = translation;
        }

        public void setTransliteration(TransliterationBean transliteration) {
            this.transliteration = transliteration;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        public void setVerse(VerseBean verse) {
            this.verse = verse;
        }

        public void setVerseId(int verseId) {
            this.verseId = verseId;
        }

        public void setVisraam(VisraamBean visraam) {
            this.visraam = visraam;
        }

        public void setWriter(WriterBean writer) {
            this.writer = writer;
        }

        /**
         * gurmukhi and unicode are stored independently. Setting one neither fills nor checks the
         * other, and the same holds for the matching pairs in VerseBean, FtBean and SsBean.
         */
        public static class LarivaarBean {
            private String gurmukhi;
            private String unicode;

            public String getGurmukhi() {
                return gurmukhi;
            }

            public String getUnicode() {
                return unicode;
            }

            public void setGurmukhi(String gurmukhi) {
                this.gurmukhi = gurmukhi;
            }

            public void setUnicode(String unicode) {
                this.unicode = unicode;
            }
        }

        /**
         * startAng and endAng are two independent ints, and nothing enforces any order between
         * them. raagWithPage is a separate string, not built from them, so changing startAng
         * leaves raagWithPage as it was.
         */
        public static class RaagBean {
            private int endAng;
            private String english;
            private String gurmukhi;
            private int raagId;
            private String raagWithPage;
            private int startAng;
            private String unicode;

            public int getEndAng() {
                return endAng;
            }

            public String getEnglish() {
                return english;
            }

            public String getGurmukhi() {
                return gurmukhi;
            }

            public int getRaagId() {
                return raagId;
            }

            public String getRaagWithPage() {
                return raagWithPage;
            }

            public int getStartAng() {
                return startAng;
            }

            public String getUnicode() {
                return unicode;
            }

            public void setEndAng(int endAng) {
                this.endAng = endAng;
            }

            public void setEnglish(String english) {
                this.english = english;
            }

            public void setGurmukhi(String gurmukhi) {
                this.gurmukhi = gurmukhi;
            }

            public void setRaagId(int raagId) {
                this.raagId = raagId;
            }

            public void setRaagWithPage(String raagWithPage) {
                this.raagWithPage = raagWithPage;
            }

            public void setStartAng(int startAng) {
                this.startAng = startAng;
            }

            public void setUnicode(String unicode) {
                this.unicode = unicode;
            }
        }

        /**
         * Groups translations under three keys, each with its own nested type. An absent key
         * leaves the matching getter returning null rather than an empty bean.
         */
        public static class TranslationBean {
            private EnBean en;
            private EsBean es;
            private PuBean pu;

            public EnBean getEn() {
                return en;
            }

            public EsBean getEs() {
                return es;
            }

            public PuBean getPu() {
                return pu;
            }

            public void setEn(EnBean en) {
                this.en = en;
            }

            public void setEs(EsBean es) {
                this.es = es;
            }

            public void setPu(PuBean pu) {
                this.pu = pu;
            }

            public static class EnBean {
                private String bdb;

                public String getBdb() {
                    return bdb;
                }

                public void setBdb(String bdb) {
                    this.bdb = bdb;
                }
            }

            /**
             * Declares no fields, so a mapper filling it has nowhere to store members. Only
             * whether getEs() is null or non-null carries information.
             */
            public static class EsBean {
            }

            /**
             * ft and ss share an identical shape but are distinct types, so a value of one cannot
             * be assigned to the other field.
             */
            public static class PuBean {
                private FtBean ft;
                private SsBean ss;

                public FtBean getFt() {
                    return ft;
                }

                public SsBean getSs() {
                    return ss;
                }

                public void setFt(FtBean ft) {
                    this.ft = ft;
                }

                public void setSs(SsBean ss) {
                    this.ss = ss;
                }
            }

            public static class FtBean {
                private String gurmukhi;
                private String unicode;

                public String getGurmukhi() {
                    return gurmukhi;
                }

                public String getUnicode() {
                    return unicode;
                }

                public void setGurmukhi(String gurmukhi) {
                    this.gurmukhi = gurmukhi;
                }

                public void setUnicode(String unicode) {
                    this.unicode = unicode;
                }
            }

            public static class SsBean {
                private String gurmukhi;
                private String unicode;

                public String getGurmukhi() {
                    return gurmukhi;
                }

                public String getUnicode() {
                    return unicode;
                }

                public void setGurmukhi(String gurmukhi) {
                    this.gurmukhi = gurmukhi;
                }

                public void setUnicode(String unicode) {
                    this.unicode = unicode;
                }
            }
        }

        /**
         * Six independent strings. en and english, and hi and hindi, are separate fields with no
         * code linking them, so setting one leaves its neighbour unchanged.
         */
        public static class TransliterationBean {
            private String en;
            private String english;
            private String hi;
            private String hindi;
            private String ipa;
            private String ur;

            public String getEn() {
                return en;
            }

            public String getEnglish() {
                return english;
            }

            public String getHi() {
                return hi;
            }

            public String getHindi() {
                return hindi;
            }

            public String getIpa() {
                return ipa;
            }

            public String getUr() {
                return ur;
            }

            public void setEn(String en) {
                this.en = en;
            }

            public void setEnglish(String english) {
                this.english = english;
            }

            public void setHi(String hi) {
                this.hi = hi;
            }

            public void setHindi(String hindi) {
                this.hindi = hindi;
            }

            public void setIpa(String ipa) {
                this.ipa = ipa;
            }

            public void setUr(String ur) {
                this.ur = ur;
            }
        }

        /**
         * The three lists use the wildcard type List<?>, so their element type is unknown at
         * compile time. Readers can take elements only as Object and must check or cast them, and
         * nothing but null can be added through these references.
         */
        public static class VisraamBean {
            private List<?> igurbani;
            private List<?> sttm;
            private List<?> sttm2;

            public List<?> getIgurbani() {
                return igurbani;
            }

            public List<?> getSttm() {
                return sttm;
            }

            public List<?> getSttm2() {
                return sttm2;
            }

            public void setIgurbani(List<?> igurbani) {
                this.igurbani = igurbani;
            }

            public void setSttm(List<?> sttm) {
                this.sttm = sttm;
            }

            public void setSttm2(List<?> sttm2) {
                this.sttm2 = sttm2;
            }
        }

        public static class WriterBean {
            private String english;
            private String gurmukhi;
            /**
             * Typed Object, unlike the String fields beside it, so it accepts a value of any type.
             * A caller must check its runtime type before treating it as text, and it reads null
             * until set.
             */
            private Object unicode;
            private int writerId;

            public String getEnglish() {
                return english;
            }

            public String getGurmukhi() {
                return gurmukhi;
            }

            public Object getUnicode() {
                return unicode;
            }

            public int getWriterId() {
                return writerId;
            }

            public void setEnglish(String english) {
                this.english = english;
            }

            public void setGurmukhi(String gurmukhi) {
                this.gurmukhi = gurmukhi;
            }

            public void setUnicode(Object unicode) {
                this.unicode = unicode;
            }

            public void setWriterId(int writerId) {
                this.writerId = writerId;
            }
        }

        /**
         * Holds the verse text in two independently stored string forms. Neither is derived from
         * the other.
         */
        public static class VerseBean {
            private String gurmukhi;
            private String unicode;

            public String getGurmukhi() {
                return gurmukhi;
            }

            public String getUnicode() {
                return unicode;
            }

            public void setGurmukhi(String gurmukhi) {
                this.gurmukhi = gurmukhi;
            }

            public void setUnicode(String unicode) {
                this.unicode = unicode;
            }
        }
    }
}
