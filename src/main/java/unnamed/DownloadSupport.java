package unnamed;

/** Download rules: the MIME types the app saves, and the characters a file name may not hold. */
public final class DownloadSupport {
    public static final MimeTypePolicy MIME_POLICY = new MimeTypePolicy(
            "(application/(pdf|zip|octet-stream|msword|vnd\\.ms-excel"
                    + "|vnd\\.openxmlformats-officedocument\\.(spreadsheetml\\.sheet|wordprocessingml\\.document))"
                    + "|image/(png|jpeg|gif|webp)|text/(plain|csv))(\\s*;.*)?");
    public static final MimeTypePolicy FILENAME_FILTER = new MimeTypePolicy("[\\\\/:*?\"<>|\\p{Cntrl}]+");

    private DownloadSupport() {
    }
}
