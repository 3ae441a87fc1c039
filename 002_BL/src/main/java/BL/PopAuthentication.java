/*
 * Builds a PasswordAuthentication from the user and password values held by PropertiesEmail.
 */
package BL;

import TO.PropertiesEmail;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

class PopAuthentication extends Authenticator{

    public PopAuthentication() {
          
    }

     public PasswordAuthentication getPassword() {
           // Each call creates its own PropertiesEmail rather than sharing one.
           PropertiesEmail ppm = new PropertiesEmail();
           return new PasswordAuthentication(ppm.getUser(), ppm.getPassword());
        
     }  
}
