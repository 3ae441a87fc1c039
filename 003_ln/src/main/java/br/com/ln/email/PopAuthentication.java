/*
 * Authenticator subclass adding a method that wraps a given user name and password in a
 * PasswordAuthentication.
 */
package br.com.ln.email;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public class PopAuthentication extends Authenticator {

    public PasswordAuthentication getPassword(String usuario, String senha){
        return new PasswordAuthentication(usuario, senha);
    }
}
