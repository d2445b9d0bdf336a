// Stand-in for the CFCA mobile certificate SDK's certificate (CFCA SCAP SDK, not on Maven
// Central): the fields of an installed certificate.
package cfca.mobile.scap;

import cfca.mobile.constant.CFCAPublicConstant;

import java.util.Date;

public class CFCACertificate {
    private String certEncode;
    private String serialNumber;
    private String issuerDN;
    private String subjectDN;
    private String subjectCN;
    private Date notBefore;
    private Date notAfter;
    private CFCAPublicConstant.CERT_TYPE cert;
    private CFCAPublicConstant.KEY_USAGE keyUsage;

    public String getCertEncode() {
        return certEncode;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getIssuerDN() {
        return issuerDN;
    }

    public String getSubjectDN() {
        return subjectDN;
    }

    public String getSubjectCN() {
        return subjectCN;
    }

    public Date getNotBefore() {
        return notBefore;
    }

    public Date getNotAfter() {
        return notAfter;
    }

    public CFCAPublicConstant.CERT_TYPE getCert() {
        return cert;
    }

    public CFCAPublicConstant.KEY_USAGE getKeyUsage() {
        return keyUsage;
    }
}
