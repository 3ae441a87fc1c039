package email;

import BL.LerEmail;

public class Email {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        // Constructing LerEmail performs the whole inbox read, and the instance is discarded.
        new LerEmail();
    }
    
}
