-- Agenda database for MySQL / MariaDB: tables, the user the programs log in with, and the stored
-- procedures the Java code calls. Load it with: mysql --default-character-set=utf8mb4 < agenda.sql
-- It can be loaded again: the data stays and the procedures are replaced.

CREATE DATABASE IF NOT EXISTS Agenda CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
USE Agenda;

CREATE TABLE IF NOT EXISTS Personas (
  IDPersona INT AUTO_INCREMENT PRIMARY KEY,
  Apellidos VARCHAR(50) NOT NULL,
  Nombres VARCHAR(50) NOT NULL,
  FechaNacimiento DATE NULL,
  Domicilio VARCHAR(100) NULL,
  Email VARCHAR(100) NULL
);

CREATE TABLE IF NOT EXISTS Telefonos (
  IDTelefono INT AUTO_INCREMENT PRIMARY KEY,
  IDPersona INT NOT NULL,
  Tipo VARCHAR(20) NOT NULL,
  Numero VARCHAR(30) NOT NULL,
  FOREIGN KEY (IDPersona) REFERENCES Personas (IDPersona)
);

CREATE USER IF NOT EXISTS 'Estudiante'@'localhost' IDENTIFIED BY 'estudiante';
GRANT ALL PRIVILEGES ON Agenda.* TO 'Estudiante'@'localhost';

DELIMITER //

CREATE OR REPLACE PROCEDURE asp_buscar_personas(IN cadena VARCHAR(100))
BEGIN
  SELECT IDPersona, Apellidos, Nombres, FechaNacimiento, Domicilio, Email
  FROM Personas
  WHERE Apellidos LIKE CONCAT('%', cadena, '%') OR Nombres LIKE CONCAT('%', cadena, '%')
  ORDER BY Apellidos, Nombres;
END //

CREATE OR REPLACE PROCEDURE asp_alta_persona(IN pApellidos VARCHAR(50), IN pNombres VARCHAR(50),
  IN pFechaNacimiento DATE, IN pDomicilio VARCHAR(100), IN pEmail VARCHAR(100),
  OUT mensaje VARCHAR(100))
BEGIN
  IF TRIM(IFNULL(pApellidos, '')) = '' OR TRIM(IFNULL(pNombres, '')) = '' THEN
    SET mensaje = 'El apellido y/o nombre están vacíos';
  ELSE
    INSERT INTO Personas (Apellidos, Nombres, FechaNacimiento, Domicilio, Email)
    VALUES (pApellidos, pNombres, pFechaNacimiento, pDomicilio, pEmail);
    SET mensaje = 'Persona creada';
  END IF;
END //

CREATE OR REPLACE PROCEDURE asp_borrar_persona(IN pIDPersona INT, OUT mensaje VARCHAR(100))
BEGIN
  IF EXISTS (SELECT * FROM Telefonos WHERE IDPersona = pIDPersona) THEN
    SET mensaje = 'No puede borrar la persona. Tiene teléfonos asociados';
  ELSE
    DELETE FROM Personas WHERE IDPersona = pIDPersona;
    SET mensaje = 'Persona borrada';
  END IF;
END //

CREATE OR REPLACE PROCEDURE asp_hoy_cumple()
BEGIN
  SELECT CONCAT(Apellidos, ', ', Nombres) AS Nombre
  FROM Personas
  WHERE DAY(FechaNacimiento) = DAY(CURDATE()) AND MONTH(FechaNacimiento) = MONTH(CURDATE())
  ORDER BY Apellidos, Nombres;
END //

CREATE OR REPLACE PROCEDURE asp_calendario()
BEGIN
  SELECT DAY(FechaNacimiento) AS Dia, MONTH(FechaNacimiento) AS Mes,
    CONCAT(Apellidos, ', ', Nombres) AS Nombre
  FROM Personas
  WHERE FechaNacimiento IS NOT NULL
  ORDER BY Apellidos, Nombres;
END //

CREATE OR REPLACE PROCEDURE asp_dame_telefonos(IN pIDPersona INT)
BEGIN
  SELECT IDTelefono, Tipo, Numero FROM Telefonos WHERE IDPersona = pIDPersona ORDER BY IDTelefono;
END //

CREATE OR REPLACE PROCEDURE ver_telefonos(IN pIDPersona INT)
BEGIN
  CALL asp_dame_telefonos(pIDPersona);
END //

CREATE OR REPLACE PROCEDURE asp_alta_telefono(IN pIDPersona INT, IN pTipo VARCHAR(20),
  IN pNumero VARCHAR(30), OUT mensaje VARCHAR(100))
BEGIN
  IF TRIM(IFNULL(pTipo, '')) = '' OR TRIM(IFNULL(pNumero, '')) = '' THEN
    SET mensaje = 'El tipo y/o número están vacíos';
  ELSE
    INSERT INTO Telefonos (IDPersona, Tipo, Numero) VALUES (pIDPersona, pTipo, pNumero);
    SET mensaje = 'Teléfono creado';
  END IF;
END //

CREATE OR REPLACE PROCEDURE asp_borrar_telefono(IN pIDPersona INT, IN pIDTelefono INT,
  OUT mensaje VARCHAR(100))
BEGIN
  IF NOT EXISTS (SELECT * FROM Telefonos WHERE IDPersona = pIDPersona AND IDTelefono = pIDTelefono) THEN
    SET mensaje = 'No se especificó un teléfono';
  ELSE
    DELETE FROM Telefonos WHERE IDPersona = pIDPersona AND IDTelefono = pIDTelefono;
    SET mensaje = 'Teléfono borrado';
  END IF;
END //

CREATE OR REPLACE PROCEDURE asp_modificar_telefono(IN pIDPersona INT, IN pIDTelefono INT,
  IN pTipo VARCHAR(20), IN pNumero VARCHAR(30), OUT mensaje VARCHAR(100))
BEGIN
  IF TRIM(IFNULL(pTipo, '')) = '' OR TRIM(IFNULL(pNumero, '')) = ''
      OR NOT EXISTS (SELECT * FROM Telefonos WHERE IDPersona = pIDPersona AND IDTelefono = pIDTelefono) THEN
    SET mensaje = 'No se especificó un teléfono, tipo y/o número';
  ELSE
    UPDATE Telefonos SET Tipo = pTipo, Numero = pNumero
    WHERE IDPersona = pIDPersona AND IDTelefono = pIDTelefono;
    SET mensaje = 'Teléfono modificado';
  END IF;
END //

DELIMITER ;
