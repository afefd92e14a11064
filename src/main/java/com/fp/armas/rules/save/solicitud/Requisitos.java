/*
 * Ties the records of an existing application to its code before saving. It does nothing when the
 * "isnew" flag reads yes or no csolicitud is given. Otherwise it goes through five modified lists
 * (requirements, guards, received weapons, agencies and documents) and writes the application code
 * into each key whose csolicitud is null. Records that already carry a code keep it, and null or
 * empty lists are skipped.
 */
package com.fp.armas.rules.save.solicitud;

import com.fp.common.helper.Constant;
import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.parmas.soli.TarmSolicitudAgenciaSucursal;
import com.fp.persistence.parmas.soli.TarmSolicitudArmas;
import com.fp.persistence.parmas.soli.TarmSolicitudDocumento;
import com.fp.persistence.parmas.soli.TarmSolicitudGuardias;
import com.fp.persistence.parmas.soli.TarmSolicitudRequisitos;

import java.util.List;

public class Requisitos extends TransactionRule {

	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
    public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {

        // Both request values are cast to String, so "isnew" and "csolicitud" must be sent as
        // text.
        if(Constant.ifYes((String)pSaveRequest.get("isnew")) || pSaveRequest.get("csolicitud") == null){
            return pSaveRequest;
        }

        final String codSolicitud = (String)pSaveRequest.get("csolicitud");
        
        final List<Object> lintegrantes = pSaveRequest.getSaveBeanModifiedRecords("REQUISITOPORTIPOTRAMITE");
        if(lintegrantes != null && !lintegrantes.isEmpty()){
            for (Object object : lintegrantes) {
                TarmSolicitudRequisitos obj = (TarmSolicitudRequisitos)object;
                // Only empty codes are filled, so a record already tied to an application is never
                // moved; each record must already have a key object.
                if(obj.getPk().getCsolicitud() == null){
                    obj.getPk().setCsolicitud(codSolicitud);
                }
            }
        }
        
        // Guards follow the same rule: the code is filled only where it is missing.
        final List<Object> lguardias = pSaveRequest.getSaveBeanModifiedRecords("SOLICITUDGUARDIAS");
        if(lguardias != null && !lguardias.isEmpty()){
            for (Object object : lguardias) {
                TarmSolicitudGuardias obj = (TarmSolicitudGuardias)object;
                if(obj.getPk().getCsolicitud() == null){
                    obj.getPk().setCsolicitud(codSolicitud);
                }
            }
        }

        // Received weapons get the application code the same way.
        final List<Object> larmas = pSaveRequest.getSaveBeanModifiedRecords("RECEPCIONARMAS");
        if(larmas != null && !larmas.isEmpty()){
            for (Object object : larmas) {
               TarmSolicitudArmas obj = (TarmSolicitudArmas)object;
                if(obj.getPk().getCsolicitud() == null){
                    obj.getPk().setCsolicitud(codSolicitud);
                }
            }
        }
               
        // Agency and branch records get the application code the same way.
        final List<Object> lagencias = pSaveRequest.getSaveBeanModifiedRecords("SOLICITUDAGENCIA");
        if(lagencias != null && !lagencias.isEmpty()){
            for (Object object : lagencias) {
               TarmSolicitudAgenciaSucursal obj = (TarmSolicitudAgenciaSucursal)object;
                if(obj.getPk().getCsolicitud() == null){
                    obj.getPk().setCsolicitud(codSolicitud);
                }
            }
        }
        
       // Document records get the application code the same way.
       final List<Object> ldocumentos = pSaveRequest.getSaveBeanModifiedRecords("DOCUMENTOSCONTROLLER");
        if(ldocumentos != null && !ldocumentos.isEmpty()){
            for (Object object : ldocumentos) {
                TarmSolicitudDocumento obj = (TarmSolicitudDocumento)object;
                if(obj.getPk().getCsolicitud() == null){
                    obj.getPk().setCsolicitud(codSolicitud);
                }
            }
        }
        
        return pSaveRequest;
    }

    /**
     * Nothing is undone; the request is returned as given.
     */
    public SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception {
        return pSaveRequest;
    }
}
