package br.com.ln.email.objeto;

import java.util.ArrayList;

public class Destinatario {
     ArrayList<String> emailDestinatario = new ArrayList<String>();
    /**
     * Método que pega o ArrayList
     * @return ArrayList
     */
    public ArrayList<String> getEmailDestinatario() {
        // Returns the list itself, so changes made by the caller are seen here.
        return emailDestinatario;
    }
    /**
     * Método que adiciona um destinatário ao ArrayList
     * @param emailDestinatario 
     */
    public void setEmailDestinatario(String emailDestinatario) {
        // Each call appends one address; duplicates are kept.
        this.emailDestinatario.add(emailDestinatario);
    } 
}
