/*
 * Plain mutable bean tree for one bani: a BaniInfoBean with descriptive fields and a list of
 * VersesBean entries, each wrapping a VerseBeanX with its text, translations, transliterations and
 * visraam lists. Every class is a static nested class with private fields and a matching getter
 * and setter. Any layer can therefore be built without an outer instance and filled field by
 * field. There are no serialization annotations, so a reflection-based mapper would bind JSON keys
 * to these Java field names exactly as spelled. Unset fields stay null for objects and 0 for ints,
 * and no setter validates or copies its argument.
 */
package com.priletec.sikhi.model;

import java.util.List;

public class Bani {
    /**
     * Stays null until setBaniInfo is called; no default object is created, so callers must
     * null-check before reading nested beans.
     */
    private BaniInfoBean baniInfo;
    /**
     * The verse list is stored by reference and never copied or wrapped, so its order is whatever
     * the setter or mapper supplied.
     */
    private List<VersesBean> verses;

    public BaniInfoBean getBaniInfo() {
        return baniInfo;
    }

    /**
     * Returns the live list, possibly null, not a copy; adding or removing through it changes this
     * Bani's verses.
     */
    public List<VersesBean> getVerses() {
        return verses;
    }

    public void setBaniInfo(BaniInfoBean baniInfo) {
        this.baniInfo = baniInfo;
    }

    /**
     * Replaces the whole list reference; earlier verses are dropped, not merged.
     */
    public void setVerses(List<VersesBean> verses) {
        this.verses = verses;
    }

    /**
     * Metadata block for the bani; its RaagBean, SourceBean and WriterBean members may each be
     * null independently if never set.
     */
    public static class BaniInfoBean {
        /**
         * A primitive int, so an unset id reads as 0 rather than null, and 0 cannot be told apart
         * from a missing value.
         */
        private int baniID;
        /**
         * en and english are two separate fields with no fallback between them; each getter
         * returns only its own value, which may be null while the other is filled.
         */
        private String en;
        private String english;
        private String gurmukhi;
        /**
         * hi and hindi are likewise independent, as are ipa and ur; nothing here derives one from
         * another.
         */
        private String hi;
        private String hindi;
        private String ipa;
        private RaagBean raag;
        private SourceBean source;
        /**
         * unicode sits beside gurmukhi; setting one leaves the other unchanged.
         */
        private String unicode;
        private String ur;
        private WriterBean writer;

        public int getBaniID() {
            return baniID;
        }

        public String getEn() {
            return en;
        }

        public String getEnglish() {
            return english;
        }

        public String getGurmukhi() {
            return gurmukhi;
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

        /**
         * Returns the nested raag bean by reference; it is null when absent, so chained calls like
         * getRaag().getEnglish() need a guard.
         */
        public RaagBean getRaag() {
            return raag;
        }

        public SourceBean getSource() {
            return source;
        }

        public String getUnicode() {
            return unicode;
        }

        public String getUr() {
            return ur;
        }

        public WriterBean getWriter() {
            return writer;
        }

        /**
         * Stores the id as given; zero or negative values are accepted.
         */
        public void setBaniID(int baniID) {
            this.baniID = baniID;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public void setEnglish(String english) {
            this.english = english;
        }

        public void setGurmukhi(String gurmukhi) {
            this.gurmukhi = gurmukhi;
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

        public void setRaag(RaagBean raag) {
            this.raag = raag;
        }

        public void setSource(SourceBean source) {
            this.source = source;
        }

        public void setUnicode(String unicode) {
            this.unicode = unicode;
        }

        public void setUr(String ur) {
            this.ur = ur;
        }

        public void setWriter(WriterBean writer) {
            this.writer = writer;
        }

        /**
         * Source block: pageNo is a primitive int while sourceId is a String, so the id may be
         * null but the page number can never be null and defaults to 0.
         */
        public static class SourceBean {
            private String english;
            private String gurmukhi;
            private int pageNo;
            /**
             * sourceId is text, not a number, so comparisons must use equals rather than ==.
             */
            private String sourceId;
            private String unicode;

            public String getEnglish() {
                return english;
            }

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

            public void setEnglish(String english) {
                this.english = english;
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
         * Raag block: raagId is its only numeric field, while raagWithPage is a separate free-form
         * string that this class never builds from raagId or any page value.
         */
        public static class RaagBean {
            private String english;
            private String gurmukhi;
            private int raagId;
            private String raagWithPage;
            private String unicode;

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

            public String getUnicode() {
                return unicode;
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

            /**
             * Stored verbatim; changing raagId later does not update this string.
             */
            public void setRaagWithPage(String raagWithPage) {
                this.raagWithPage = raagWithPage;
            }

            public void setUnicode(String unicode) {
                this.unicode = unicode;
            }
        }

        /**
         * Writer block; unlike the other beans, its unicode field is typed Object, so it can hold
         * any value, including a non-String, and readers must check the type before casting.
         */
        public static class WriterBean {
            private String english;
            private String gurmukhi;
            private Object unicode;
            private int writerId;

            public String getEnglish() {
                return english;
            }

            public String getGurmukhi() {
                return gurmukhi;
            }

            /**
             * Returns the raw Object; casting it to String throws ClassCastException if something
             * else was stored.
             */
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

            /**
             * Accepts any object, which is why getUnicode cannot promise a String.
             */
            public void setUnicode(Object unicode) {
                this.unicode = unicode;
            }

            /**
             * writerId follows the same int rule as the other ids: an unset value reads as 0.
             */
            public void setWriterId(int writerId) {
                this.writerId = writerId;
            }
        }
    }

    /**
     * One entry of the verse list, holding four int exists values, an int header and paragraph, an
     * untyped mangalPosition, and the VerseBeanX that carries the line itself.
     */
    public static class VersesBean {
        /**
         * The four exists values are plain ints; nothing here limits them to 0 or 1, and an unset
         * one reads as 0.
         */
        private int existsBuddhaDal;
        private int existsMedium;
        private int existsSGPC;
        private int existsTaksal;
        /**
         * header is an int here, not a header object, so it carries only a number.
         */
        private int header;
        /**
         * Typed Object, so it may hold null, a string, a number or any other value; callers must
         * check its runtime type.
         */
        private Object mangalPosition;
        private int paragraph;
        private VerseBeanX verse;

        public int getExistsBuddhaDal() {
            return existsBuddhaDal;
        }

        public int getExistsMedium() {
            return existsMedium;
        }

        public int getExistsSGPC() {
            return existsSGPC;
        }

        public int getExistsTaksal() {
            return existsTaksal;
        }

        public int getHeader() {
            return header;
        }

        /**
         * Returns the raw Object without conversion.
         */
        public Object getMangalPosition() {
            return mangalPosition;
        }

        public int getParagraph() {
            return paragraph;
        }

        /**
         * Returns the VerseBeanX by reference; it is null when this entry has no verse set.
         */
        public VerseBeanX getVerse() {
            return verse;
        }

        public void setExistsBuddhaDal(int existsBuddhaDal) {
            this.existsBuddhaDal = existsBuddhaDal;
        }

        public void setExistsMedium(int existsMedium) {
            this.existsMedium = existsMedium;
        }

        public void setExistsSGPC(int existsSGPC) {
            this.existsSGPC = existsSGPC;
        }

        public void setExistsTaksal(int existsTaksal) {
            this.existsTaksal = existsTaksal;
        }

        public void setHeader(int header) {
            this.header = header;
        }

        /**
         * Any object is accepted unchecked.
         */
        public void setMangalPosition(Object mangalPosition) {
            this.mangalPosition = mangalPosition;
        }

        public void setParagraph(int paragraph) {
            this.paragraph = paragraph;
        }

        public void setVerse(VerseBeanX verse) {
            this.verse = verse;
        }

        /**
         * Per-line payload: page and line numbers, a verseId, an updated string, and five nested
         * beans for the line's text forms, translation, transliteration and visraam lists.
         */
        public static class VerseBeanX {
            private LarivaarBean larivaar;
            /**
             * lineNo and pageNo are independent ints; nothing ties a given lineNo to a pageNo, and
             * both default to 0.
             */
            private int lineNo;
            private int pageNo;
            private TranslationBean translation;
            private TransliterationBean transliteration;
            /**
             * Kept as an unparsed String; any parsing is left to the caller.
             */
            private String updated;
            /**
             * This inner field is a VerseBean text pair: VersesBean.getVerse returns this
             * VerseBeanX, whose own getVerse returns the VerseBean.
             */
            private VerseBean verse;
            private int verseId;
            private VisraamBean visraam;

            public LarivaarBean getLarivaar() {
                return larivaar;
            }

            public int getLineNo() {
                return lineNo;
            }

            public int getPageNo() {
                return pageNo;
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

            public void setLarivaar(LarivaarBean larivaar) {
                this.larivaar = larivaar;
            }

            public void setLineNo(int lineNo) {
                this.lineNo = lineNo;
            }

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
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

            /**
             * Holds a gurmukhi string and a unicode string for the line; they are set separately
             * and neither is derived from the other.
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

            /**
             * Has the same two-string shape as VerseBean but is a separate type, so a VerseBean
             * cannot be assigned to the larivaar field.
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
             * Groups three translation beans under en, es and pu; any of them may be null, and
             * each has a different inner shape, so there is no common way to read them.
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

                /**
                 * Wraps the single String bdb, which is null when that translation was not
                 * supplied.
                 */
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
                 * Holds two nested beans, ft and ss, each with a gurmukhi string and a unicode
                 * string; they are separate types even though their fields match.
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

                    /**
                     * Its fields match SsBean, but it is its own class, so values must be copied
                     * field by field to move between them.
                     */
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
                }

                public static class EsBean {
                    private String sn;

                    public String getSn() {
                        return sn;
                    }

                    public void setSn(String sn) {
                        this.sn = sn;
                    }
                }
            }

            /**
             * Six independent strings; en/english and hi/hindi appear as separate pairs, as in
             * BaniInfoBean, with no fallback between the members of a pair.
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
             * The igurbani, sttm and sttm2 lists use element classes with identical int p and
             * String t fields, but the classes are distinct types, so a List<SttmBean> cannot be
             * passed to setIgurbani.
             */
            public static class VisraamBean {
                private List<IgurbaniBean> igurbani;
                private List<SttmBean> sttm;
                private List<Sttm2Bean> sttm2;

                /**
                 * Returns the live list or null; an absent list and an empty list are distinct
                 * states that callers must both handle.
                 */
                public List<IgurbaniBean> getIgurbani() {
                    return igurbani;
                }

                public List<SttmBean> getSttm() {
                    return sttm;
                }

                public List<Sttm2Bean> getSttm2() {
                    return sttm2;
                }

                public void setIgurbani(List<IgurbaniBean> igurbani) {
                    this.igurbani = igurbani;
                }

                public void setSttm(List<SttmBean> sttm) {
                    this.sttm = sttm;
                }

                public void setSttm2(List<Sttm2Bean> sttm2) {
                    this.sttm2 = sttm2;
                }

                /**
                 * p defaults to 0 when unset and t may be null; no range is checked on p.
                 */
                public static class Sttm2Bean {
                    private int p;
                    private String t;

                    public int getP() {
                        return p;
                    }

                    public String getT() {
                        return t;
                    }

                    public void setP(int p) {
                        this.p = p;
                    }

                    public void setT(String t) {
                        this.t = t;
                    }
                }

                public static class IgurbaniBean {
                    private int p;
                    private String t;

                    public int getP() {
                        return p;
                    }

                    public String getT() {
                        return t;
                    }

                    public void setP(int p) {
                        this.p = p;
                    }

                    public void setT(String t) {
                        this.t = t;
                    }
                }

                public static class SttmBean {
                    private int p;
                    private String t;

                    public int getP() {
                        return p;
                    }

                    public String getT() {
                        return t;
                    }

                    /**
                     * Stores any int, negatives included, without validation.
                     */
                    public void setP(int p) {
                        this.p = p;
                    }

                    public void setT(String t) {
                        this.t = t;
                    }
                }
            }
        }
    }
}
