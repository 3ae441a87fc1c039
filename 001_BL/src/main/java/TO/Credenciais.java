/*
 * Holds fixed account values for both mail classes: the sender address, plus the login user and
 * password set by the constructor. It also keeps a list of recipient arrays that
 * setEmailDestinatario appends to, and getEmailDestinatario returns that live list.
 */
package TO;

import java.util.ArrayList;

public class Credenciais {

    String emailRemetente = "remetente@mail.example";
    String usuario;
    String senha;

    ArrayList<String[]> emailDestinatario = new ArrayList<>();

    public Credenciais() {
        usuario = "usuario@mail.example";
        senha = "<SENHA>";
    }

    public String getEmailRemetente() {
        return emailRemetente;
    }

    public ArrayList<String[]> getEmailDestinatario() {
        return emailDestinatario;
    }

    public String getUsuario() {
        return usuario;
    }

    public String getSenha() {
        return senha;
    }

    public void setEmailDestinatario(String[] emailDestinatario) {
        for (int i = 0; i < emailDestinatario.length; i++) {
            this.emailDestinatario.add(emailDestinatario);
        }
    }
}
