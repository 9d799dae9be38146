/*
 * Builds a JavaScript snippet that parses str2 as JSON and passes the result to the global
 * function named by str. The payload is embedded as a string of hex digits and decoded back inside
 * the script.
 */
package unnamed;

public abstract class EvalScriptBuilder {
    public static String buildEvalScript(String str, String str2) {
        // Each character is hex-encoded into four digits and decoded again inside the script
        StringBuilder sb = new StringBuilder(str2.length() * 4);
        for (int i = 0; i < str2.length(); i++) {
            char charAt = str2.charAt(i);
            RadixChecks.check(16);
            // Each UTF-16 char becomes lowercase hex padded to four characters by
            // TextPadding.leftPad. For example, 'A' (65) gives "41" before padding, and the script
            // reads the string back four characters at a time.
            String num = Integer.toString(charAt, 16);
            num.getClass();
            sb.append(TextPadding.leftPad(4, num));
        }
        // If window[str] is not a function, the script does nothing. Any error, such as invalid
        // JSON, is caught and ignored.
        return "(function(){try{var h='" + sb.toString() + "',j='';for(var i=0;i<h.length;i+=4){j+=String.fromCharCode(parseInt(h.slice(i,i+4),16));}var f=window." + str + ";if(typeof f==='function'){f(JSON.parse(j));}}catch(_){}})();";
    }
}
