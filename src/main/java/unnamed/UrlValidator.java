package unnamed;

import java.net.URI;
import java.util.List;
import java.util.Locale;

public abstract class UrlValidator {
    public static URI parseUriOrNull(final String url) { if(url==null||StringUtils.isBlank(url))return null; Object r;
    try{ r=new URI(url);}catch(Throwable e){ r=new Failure(e);} return (r instanceof Failure)?null:(URI)r;
    }

    public static boolean isLoginUrl(final String raw) {
        var uri=parseUriOrNull(raw);
        if(uri!=null&&NumberParser.isEqual(uri.getScheme(),"https")&&NumberParser.isEqual(uri.getHost(),"app.example")
                &&uri.getUserInfo()==null&&ArrayUtil.asList(new Integer[]{-1,443}).contains(uri.getPort())){
            var path=uri.getRawPath(); if(path==null)path=""; if(path.length()==0)path="/";
            if(!StringUtils.containsChar(path,'\\')&&!NumberParser.startsWith(path,"//",false)){
                final List AVOID=CollectionUtils.listOf(new String[]{"%2e","%2f","%5c","%00"}); final var lowerPath=path.toLowerCase(Locale.ROOT);
                for(Object s:AVOID) if(StringUtils.contains(lowerPath,(CharSequence)s,false))return false;
                if(ObjectUtils.equals(uri.normalize().getRawPath(),path)){
                    var last=StringUtils.trimEnd(path,'/'); if(last.length()==0)last="/"; return last.equals("/login");
                }
            }
        }
        return false;
    }

    public static boolean isSafeHeaderValue(final String raw) {
        if(raw.length()>0&&raw.length()<=512){ for(int i=0;i<raw.length();i++)if(raw.charAt(i)=='\u0000')return false; return true; }
        return false;
    }

    public static boolean isValidName(final String name) {

        var len=name.length(); if(len<3||len>=65)return false; for(int i=0;i<name.length();i++)if(Character.isISOControl(name.charAt(i)))return false; return true;
    }
}
