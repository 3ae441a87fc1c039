/*
 * Gives JavaMail the user name and password from the wrapped Email's credentials whenever it asks
 * to authenticate.
 */
package BL;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

class EmailAuthenticator extends Authenticator{

    private final Email email;

    EmailAuthenticator(Email email) {
        super();
        this.email = email;
    }
    @Override
   protected PasswordAuthentication getPasswordAuthentication(){
       // Both values are read on each call, not stored.
       return new PasswordAuthentication(
         email.getCredenciais().getUsuario(), email.getCredenciais().getSenha());
   }
    
}
