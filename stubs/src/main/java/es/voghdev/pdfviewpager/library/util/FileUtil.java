// Stand-in for PDFViewPager's FileUtil (not served): the file name a URL's download is kept under.
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {

    public static String extractFileNameFromURL(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
