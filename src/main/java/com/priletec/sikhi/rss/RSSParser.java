/*
 * Turns a remote RSS feed into RSSItem objects in three steps: fetch the body as text, parse it
 * into a DOM, then walk the items of the first channel. Items without an enclosure url are
 * skipped, and text fields fall back to empty strings. Each stage logs and absorbs its own errors,
 * so getRSSFeedItems returns a list, possibly empty, rather than throwing.
 */
package com.priletec.sikhi.rss;

import android.util.Log;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class RSSParser {

    public RSSParser(){

    }

    /**
     * Blocks on a GET and returns the whole body as text whatever the status code, or null on any
     * exception. The client's connection manager is shut down in every case.
     */
    public String getXmlFromUrl(String url){
        String xml;
        DefaultHttpClient httpClient = new DefaultHttpClient();
        try {
            HttpGet httpGet = new HttpGet(url);
            HttpResponse httpResponse = httpClient.execute(httpGet);
            HttpEntity httpEntity = httpResponse.getEntity();
            xml = EntityUtils.toString(httpEntity);
            return xml;
        } catch (Exception e){
            Log.d(getClass().getSimpleName(), "An error occurred", e);
            return null;
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }

    public Document getDomElement(String xml){
        Document doc ;
        DocumentBuilder db;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Remote feeds are untrusted, so entity references are not expanded
        dbf.setExpandEntityReferences(false);
        try {
            db = dbf.newDocumentBuilder();
            // Every external entity resolves to empty text, so references to outside resources
            // read nothing.
            db.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            InputSource is = new InputSource();
            is.setCharacterStream(new StringReader(xml));
            doc = db.parse(is);
            return doc;
        } catch (ParserConfigurationException | IOException | SAXException e){
            Log.d(getClass().getSimpleName(), "An error occurred", e);
            return null;
        }
    }

    /**
     * Returns the value of the first text or CDATA child, so CDATA-wrapped titles are read too. A
     * null node, or one with neither kind of child, gives an empty string.
     */
    public final String getElementValue( Node elem ) {
        Node child;
        if( elem != null){
            if (elem.hasChildNodes()){
                for( child = elem.getFirstChild(); child != null; child = child.getNextSibling() ){
                    if( child.getNodeType() == Node.TEXT_NODE  || child.getNodeType() == Node.CDATA_SECTION_NODE ){
                        return child.getNodeValue();
                    }
                }
            }
        }
        return "";
    }

    public String getValue(Element item, String str) {
        // Searches all descendants by tag name and reads only the first match; a missing tag gives
        // an empty string through getElementValue.
        NodeList n = item.getElementsByTagName(str);
        return this.getElementValue(n.item(0));
    }

    public List<RSSItem> getRSSFeedItems(String url) {

        List<RSSItem> rssItems = new ArrayList<>();

        String xml = getXmlFromUrl(url);

        if (xml != null) {
            try {
                Document doc = getDomElement(xml);
                // Only the first channel is read. A null document or a missing channel throws here
                // and is caught below, yielding an empty list.
                Element e = (Element) doc.getElementsByTagName("channel").item(0);

                NodeList items = e.getElementsByTagName("item");

                for (int i=0; i < items.getLength(); i++) {
                    Element e1 = (Element)items.item(i);
                    String stitle = getValue(e1, "title");
                    Node enclosure = e1.getElementsByTagName("enclosure").item(0);
                    // An item lacking an enclosure, or lacking its url attribute, is dropped.
                    Node urlAttr = enclosure == null ? null : enclosure.getAttributes().getNamedItem("url");
                    if (urlAttr == null) {
                        continue;
                    }
                    String slink = urlAttr.getNodeValue();
                    String spubdate = getValue(e1, "pubDate");
                    // The factory is not namespace-aware by default, so the prefixed name
                    // itunes:author is matched literally.
                    String sauthor = getValue(e1, "itunes:author");
                    // A non-greedy removal of anything between angle brackets strips markup, e.g.
                    // "<b>Ep 1</b>" becomes "Ep 1".
                    stitle = stitle.replaceAll("\\<.*?\\>", "");
                    rssItems.add(new RSSItem(stitle, slink, spubdate, sauthor));
                }

            } catch (Exception e) {
                // An error in the middle of the loop keeps the items already added.
                Log.d(getClass().getSimpleName(), "An error occurred", e);
            }
        }

        return rssItems;

    }

}
