package ej.tallalio.http;

/**
 * A finished HTTP exchange: the status code and the response body as text.
 */
public class HttpRespons {
    public String urlString;
    public int code;
    public String content;
}
