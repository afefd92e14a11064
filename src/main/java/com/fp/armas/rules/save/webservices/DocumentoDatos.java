/*
 * Marks a document's print-queue entry as printed and stores the photo sent with it as the file of
 * the company or person behind the document. The queue entry is found by document number and gets
 * the card code, the print date and the state "IMPR". From there the code follows the entry to its
 * document, then to its request, then to the current person detail, and obtenerFoto picks that
 * party's logo or photo file. With no stored file, a new file header and detail are inserted and
 * linked to the company or person. With a stored file, a timestamped copy is kept and the current
 * row gets the new image. Errors are logged and reported as RESPONSESTATUS "2" instead of being
 * thrown.
 */
package com.fp.armas.rules.save.webservices;

import com.fp.common.logger.APPLogger;
import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.commondb.exception.CommondbException;
import com.fp.persistence.commondb.helper.FormatDates;
import com.fp.persistence.parmas.inte.TarmColadeImpresion;
import com.fp.persistence.parmas.soli.TarmDocumentoHabilitante;
import com.fp.persistence.parmas.soli.TarmSolicitud;
import com.fp.persistence.pcustomer.company.TcustCompany;
import com.fp.persistence.pcustomer.company.TcustCompanyKey;
import com.fp.persistence.pcustomer.gene.TcustPersonDetail;
import com.fp.persistence.pcustomer.gene.TcustPersonDetailKey;
import com.fp.persistence.pcustomer.people.TcustPeople;
import com.fp.persistence.pcustomer.people.TcustPeopleKey;
import com.fp.persistence.pgeneral.image.TgeneFiles;
import com.fp.persistence.pgeneral.image.TgeneFilesDetail;
import com.fp.persistence.pgeneral.image.TgeneFilesDetailKey;
import com.fp.sessionbeans.helper.Sequence;

import java.sql.Timestamp;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import javax.persistence.Query;

public class DocumentoDatos extends TransactionRule {
    private static final long serialVersionUID = -951465699701916612L;
    /**
     * Selects the queue entries whose cdocumento is the key of any document with the given number;
     * several can match.
     */
    public static final String SQLDOCUMENTOCOLAIMPRESION = "SELECT o FROM TarmColadeImpresion o WHERE o.cdocumento IN (SELECT i.pk FROM TarmDocumentoHabilitante i " +
    		"  WHERE i.numerodocumento =:numerodocumento)";

    /*
     * (non-Javadoc)
     * 
     * @see com.fp.dto.rules.TransactionRule#normalProcess(com.fp.dto.save.SaveRequest)
     */
    @SuppressWarnings("unchecked")
    @Override
    public SaveRequest normalProcess(SaveRequest pRequest) throws Exception {
        System.out.println(".........ACTUALIZA LOS DATOS DEL TARMCOLADEIMPRESION...................");
        String respuesta = "0";
        try {

            Object fotoEnviada = pRequest.get("FOTO");
            // FOTO may arrive as a Base64 string, which is decoded, or as raw bytes. Any other
            // type fails the cast and ends as status "2". A null FOTO passes the cast and only
            // fails later, where foto.length is read.
            byte[] foto = fotoEnviada instanceof String ? Base64.getDecoder().decode((String) fotoEnviada) : (byte[]) fotoEnviada;
            String numerosolicitud = (String) pRequest.get("CODIGOSOLICITUD");
            String codigotarjeta = (String) pRequest.get("CODIGOTARJETA");
            // Must be a Date, because its getTime is called without a null check once a queue
            // entry is found.
            Date fechaimpresion = (Date) pRequest.get("FECHAIMPRESION");

            System.out.println(SQLDOCUMENTOCOLAIMPRESION + "  " + numerosolicitud);
            Query query = PersistenceHelper.getEntityManager().createQuery(SQLDOCUMENTOCOLAIMPRESION);
            query.setParameter("numerodocumento", numerosolicitud);
            
            List<TarmColadeImpresion> ltarmcoladeimpresion = query.getResultList();
            // When no entry matches, nothing is changed and the status stays "0".
            if (ltarmcoladeimpresion != null && !ltarmcoladeimpresion.isEmpty()) {
                // Only the first matching entry is updated, even when several share the document
                // number.
                TarmColadeImpresion coladeImpresion = ltarmcoladeimpresion.iterator().next();
                coladeImpresion.setFechaimpresion(new Timestamp(fechaimpresion.getTime()));
                coladeImpresion.setCodigotarjeta(codigotarjeta);
                coladeImpresion.setEstadoimpresion("IMPR");
                PersistenceHelper.getEntityManager().merge(coladeImpresion);
                
                System.out.println("ACTIALIZA LA COLA DE IMPRESION..");
                /*Recupera la foto de la empresa persona*/
                TarmDocumentoHabilitante documentoHabilitante = TarmDocumentoHabilitante.find(PersistenceHelper.getEntityManager(), coladeImpresion.getCdocumento());
                TarmSolicitud solicitud = TarmSolicitud.find(PersistenceHelper.getEntityManager(), documentoHabilitante.getCsolicitud());
                TcustPersonDetail personDetail = TcustPersonDetail.find(PersistenceHelper.getEntityManager(), new TcustPersonDetailKey(solicitud.getPersoncode(), FormatDates.getDefaultExpiryTimestamp()));
                // obtenerFoto never returns null; a null key on the result means no stored file
                // was found and the photo must be inserted.
                TgeneFilesDetail fotoLogo = obtenerFoto(personDetail);
                if(fotoLogo.getPk()==null){//Si es nuevo la inserta
                    /*Archiva la foto*/
                    
                    //Containers)
                    TcustCompany company=null;
                    TcustPeople people=null;   
                    // DATOASOCIADO is the company or person that obtenerFoto looked up, so the new
                    // file code can be written back to it below.
                    if (fotoLogo.getModifiedData().get("DATOASOCIADO") != null && fotoLogo.getModifiedData().get("DATOASOCIADO") instanceof TcustCompany) {
                        company = (TcustCompany) fotoLogo.getModifiedData().get("DATOASOCIADO");
                    } else if (fotoLogo.getModifiedData().get("DATOASOCIADO") != null && fotoLogo.getModifiedData().get("DATOASOCIADO") instanceof TcustPeople) {
                        people = (TcustPeople) fotoLogo.getModifiedData().get("DATOASOCIADO");
                    }
                    
                    //Inserta header
                    TgeneFiles tgeneFiles = new TgeneFiles(getCode());
                    
                    // The header must be persisted before the detail, because the detail's key is
                    // built from the header's code.
                    PersistenceHelper.getEntityManager().persist(tgeneFiles);
                    /*Inserta el TgeneFilesDetail*/
                    fotoLogo.setPk(new TgeneFilesDetailKey(tgeneFiles.getPk(),FormatDates.getDefaultExpiryTimestamp()));
                    fotoLogo.setDatefrom(new Timestamp(System.currentTimeMillis()));//TODO OJO TIEMPO
                    fotoLogo.setName("FOTO");
                    fotoLogo.setCapturedate(new java.sql.Date(System.currentTimeMillis()));//TODO OJO TIEMPO
                    fotoLogo.setContenttype("image/jpeg");
                    fotoLogo.setDescription("LOGO EMPRESA");
                    fotoLogo.setImage(foto);
                    fotoLogo.setExtension("jpg");
                    // The size comes from the decoded bytes, not from the Base64 text.
                    fotoLogo.setImagesize(foto.length);
                    
                    PersistenceHelper.getEntityManager().persist(fotoLogo);
                    System.out.println("INSERTA LA FOTO.....");
                    /*Actualiza el componente asociado*/
                    if (company!=null){
                        // Storing the new header code in the company logo or the person photocode
                        // is what lets obtenerFoto find this file next time.
                        company.setLogo(tgeneFiles.getPk());
                        PersistenceHelper.getEntityManager().merge(company);                    
                    }else if (people!=null){
                        people.setPhotocode(tgeneFiles.getPk());
                        PersistenceHelper.getEntityManager().merge(people);
                    }
                }else{
                    
                    /*Insterta la foto antigua*/
                    TgeneFilesDetail tgeneFilesDetail  = new TgeneFilesDetail(
                            new TgeneFilesDetailKey(fotoLogo.getPk().getCode(),new Timestamp(System.currentTimeMillis())));//TODO OJO TIEMPO);
                    tgeneFilesDetail.setDatefrom(fotoLogo.getDatefrom());//TODO OJO TIEMPO
                    tgeneFilesDetail.setName(fotoLogo.getName());
                    tgeneFilesDetail.setCapturedate(fotoLogo.getCapturedate());//TODO OJO TIEMPO
                    tgeneFilesDetail.setContenttype(fotoLogo.getContenttype());
                    tgeneFilesDetail.setDescription(fotoLogo.getDescription());
                    tgeneFilesDetail.setImage(fotoLogo.getImage());
                    tgeneFilesDetail.setExtension(fotoLogo.getExtension());
                    tgeneFilesDetail.setImagesize(fotoLogo.getImagesize());
                    PersistenceHelper.getEntityManager().persist(tgeneFilesDetail);
                    
                    // The current row keeps its key and its other fields; only the image bytes and
                    // their size are replaced.
                    fotoLogo.setImage(foto);
                    fotoLogo.setImagesize(foto.length);
                    PersistenceHelper.getEntityManager().merge(fotoLogo);
                    System.out.println("ACTUALIZA LA FOTO.....");
                    
                }    
                // Flushing here sends all pending writes inside the try, so database errors turn
                // into status "2" instead of escaping.
                PersistenceHelper.getEntityManager().flush();
            }
        } catch (Throwable e) {
            // Every Throwable is caught and logged; the partial writes are not undone here.
            respuesta = "2";
            APPLogger.getLogger().error(e.getMessage(), e);
        }

        pRequest.getResponse().put("RESPONSESTATUS", respuesta);
        return pRequest;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fp.dto.rules.TransactionRule#reverseProcess(com.fp.dto.save.SaveRequest)
     */
    @Override
    public SaveRequest reverseProcess(SaveRequest pRequest) throws Exception {
        return pRequest;
    }

    /**
     * Chooses between a company and a person by the length of the identification. For example, a
     * 13-character identification looks up TcustCompany, and any other length looks up
     * TcustPeople, both by person code with the default expiry timestamp.
     */
    private TgeneFilesDetail obtenerFoto(TcustPersonDetail personDetail) throws CommondbException, Exception { // Recupera el logo de la empresa o la foto de la persona
        //Containers)
        TcustCompany company=null;
        TcustPeople people=null;        
        TgeneFilesDetail result = null;
        
        switch (personDetail.getIdentification().length()) {
        case 13: // RUC  
               company = TcustCompany.find(PersistenceHelper.getEntityManager(), new TcustCompanyKey(personDetail.getPk().getPersoncode(),FormatDates.getDefaultExpiryTimestamp()));
                break;
            default: // Otro Tipo de identificacion
               people = TcustPeople.find(PersistenceHelper.getEntityManager(), new TcustPeopleKey(personDetail.getPk().getPersoncode(),FormatDates.getDefaultExpiryTimestamp()));
                break;
        }
        
        // When the lookup finds neither a company nor a person, no file is searched and the new
        // empty detail below is tied to null.
        if (company != null) {
            //TgeneFilesDetail - logo de la empresa
           result = TgeneFilesDetail.find(PersistenceHelper.getEntityManager(),new TgeneFilesDetailKey(company.getLogo(),FormatDates.getDefaultExpiryTimestamp()));
        }else if (people!=null){
            //TgeneFilesDetail - photo de la persona
            result = TgeneFilesDetail.find(PersistenceHelper.getEntityManager(),new TgeneFilesDetailKey(people.getPhotocode(),FormatDates.getDefaultExpiryTimestamp()));
        }
        
        // An empty detail with a null key tells the caller to insert rather than update.
        if (result==null) result = new TgeneFilesDetail();
        result.getModifiedData().put("DATOASOCIADO", company!=null?company:people);
        return result;
    }
    
    /**
     * Each call uses up one "CODE" value, which becomes the key of a new file header.
     */
    private  Integer getCode() throws Exception {

        // Obtiene el codigo para las tablas de archivos
        
        Sequence secuenciaCode = new Sequence();
        return  Integer.valueOf(secuenciaCode.getNextValue("CODE").toString());
        
    }

}
