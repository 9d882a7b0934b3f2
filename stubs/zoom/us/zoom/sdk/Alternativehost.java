// Stands in for the Zoom SDK's alternative host of a meeting (us.zoom.sdk.Alternativehost).
package us.zoom.sdk;

public class Alternativehost {

    private String email;
    private String firstName;
    private String lastName;

    public Alternativehost() {
    }

    public Alternativehost(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
