create table if not exists bpm_approve (id varchar(64) primary key, qualfieds text);
create table if not exists bpm_approve_his (id varchar(64) primary key, qualfieds text);
create table if not exists bpm_auth (id varchar(64) primary key, name varchar(255));
create table if not exists bpm_auth_def (id varchar(64) primary key, authId varchar(64), defKey varchar(255));
